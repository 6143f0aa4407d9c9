/*
 * Loads the camera list and drives a Moxy CamerasView through its progress, content and error
 * states. The constructor fills the interactor from the application's Dagger component. When a
 * view first attaches, the presenter shows progress and starts a load. The interactor reports back
 * through a CamerasListener. Data is wrapped in a CamerasViewModel before content is shown, and a
 * failure leads to the error state.
 */
package ru.talneren.superdom.presentation.presenter;

import javax.inject.Inject;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.model.response.data.CamerasData;
import ru.talneren.superdom.domain.interactor.boundary.CamerasInteractor;
import ru.talneren.superdom.domain.listener.CamerasListener;
import ru.talneren.superdom.presentation.activity.boundary.CamerasView;
import ru.talneren.superdom.presentation.model.CamerasViewModel;

@InjectViewState
public class CamerasPresenter extends MvpPresenter<CamerasView> {

	@Inject
	CamerasInteractor interactor;

	public CamerasPresenter() {
		// Injection happens here because Moxy creates the presenter itself. The interactor must be
		// set before onFirstViewAttach uses it.
		MyApplication.getAppComponent().inject(this);
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();

		getCameras();
	}

	/**
	 * Public so the view can trigger a reload, for example after an error. Progress is shown
	 * before the request starts.
	 */
	public void getCameras() {
		getViewState().showProgress();
		loadData();
	}

	private void loadData() {
		interactor.getCameras();
		interactor.setListener(new CamerasListener() {
			@Override
			public void onData(CamerasData data) {
				setData(data);
			}

			@Override
			public void onLoadingError(String title, String message) {
				showError(title, message);
			}

			@Override
			public void onCameraPeriodLoadSuccess() {
			}
		});
	}

	/**
	 * The view model is set before showContent, so the content state has data when it appears.
	 */
	private void setData(CamerasData data) {
		getViewState().setViewModel(new CamerasViewModel(data.getItems()));
		getViewState().showContent();
	}

	private void showError(String title, String message) {
		// When message is null, the view keeps whatever error text it already had. The error state
		// is shown in both cases, and the title is not passed on.
		if (message != null) {
			getViewState().setErrorText(message);
		}
		getViewState().showError();
	}
}
