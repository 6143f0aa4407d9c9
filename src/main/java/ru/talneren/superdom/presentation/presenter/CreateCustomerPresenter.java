/*
 * Drives the create-customer screen. It loads a list of customer statuses into a spinner and
 * tracks the chosen status id and a payment day, then posts the new customer as JSON through
 * CreateCustomerModel. After a successful create, a non-empty shareLink in the reply makes the
 * view ask about sharing, and any other reply finishes the screen. The id of the created record is
 * kept for a later share-result call. The view must call initStatuses before spinnerValueClick,
 * because the selection indexes into the loaded list.
 */
package ru.talneren.superdom.presentation.presenter;

import android.view.View;

import java.util.ArrayList;

import moxy.InjectViewState;
import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.data.http.items.SelectItem;
import ru.talneren.superdom.presentation.activity.boundary.CreateCustomerView;
import ru.talneren.superdom.presentation.model.CreateCustomerModel;

@InjectViewState
public class CreateCustomerPresenter extends MvpPresenter<CreateCustomerView> {

	/**
	 * Holds "-1" until statuses load, then the id of the selected status. It is sent as
	 * placeToCustomerStatusId.
	 */
	private String spinnerSelectedId = "-1";
	private ArrayList<SelectItem> selectItems = new ArrayList<>();
	/**
	 * Stays empty until a create call succeeds and its data carries an id.
	 */
	private String targetId = "";
	/**
	 * Payment day, starting at 10. It is sent as paymentDay whatever status is chosen.
	 */
	private int currentDate = 10;

	private CreateCustomerModel model = new CreateCustomerModel();

	public void initStatuses(){
		getViewState().showProgress();
		model.loadStatuses();
		// The listener is registered after loadStatuses is called. Results are handled only
		// through this callback.
		model.setOnCompleteListener(new CreateCustomerModel.OnCompleteListener() {
			@Override
			public void onComplete(JSONObject data) {
				try {
					JSONArray jsonArray = data.getJSONArray("items");
					ArrayList<String> list = new ArrayList<>();

					for (int i = 0; i < jsonArray.length(); i++) {
						// selectItems and list are filled in the same order, so a spinner position
						// maps straight to a selectItems index. For example, position 2 is
						// items[2].
						selectItems.add(new SelectItem(jsonArray.getJSONObject(i).getString("id"), jsonArray.getJSONObject(i).getString("title")));
						list.add(jsonArray.getJSONObject(i).getString("title"));
					}

					// The items array must hold at least one entry, because the first status
					// becomes the default selection before the user picks one.
					spinnerSelectedId = selectItems.get(0).id;

					getViewState().initSelectDate(currentDate);
					getViewState().setSpinnerItems(list);

					getViewState().showContent();

				} catch (JSONException e) {
					// A missing key or a wrong type in the reply leads to the error state instead
					// of content.
					getViewState().showError();
					e.printStackTrace();
				}
			}

			@Override
			public void onError(JSONArray userMessages) {
				getViewState().showError();
			}

		});
	}

	/**
	 * Stores the day and re-renders the date picker, so a later sendData sends this value.
	 */
	public void setCurrentDate(int currentDate){
		this.currentDate = currentDate;
		getViewState().initSelectDate(currentDate);
	}

	public void addFromContacts(){
		getViewState().openContacts();
	}

	public void spinnerValueClick(int position){
		// The id of the picked status decides visibility. The payment date layout becomes VISIBLE
		// only when that id equals "4", and GONE for every other id.
		spinnerSelectedId = selectItems.get(position).id;
		getViewState().setPaymentDateLayoutVisibility(spinnerSelectedId.equals("4") ? View.VISIBLE : View.GONE);
	}

	public void sendData(String firstName, String lastName, String middleName,String phone){
		// The progress dialog stays up until one of the send callbacks hides it.
		getViewState().showProgressDialog();

		JSONObject object = new JSONObject();

		try {
			object.put("firstName", firstName);
			object.put("lastName", lastName);
			object.put("middleName", middleName);
			object.put("placeToCustomerStatusId", spinnerSelectedId);
			object.put("phoneNumber", phone);
			object.put("paymentDay", currentDate);
		} catch (JSONException e) {
			// A put failure is only logged, so the object is still sent with the fields added
			// before the failure.
			e.printStackTrace();
		}


		model.sendCustomerData(object);
		// The three callbacks cover success, an error with a list of messages, and an error with a
		// single message. Each one hides the progress dialog first.
		model.setOnSendDataCompleteListener(new CreateCustomerModel.OnSendDataCompleteListener() {
			@Override
			public void onComplete(JSONObject jsonObject) {
				getViewState().hideProgressDialog();

				try {
					// The share check runs before targetId is read. A missing data object or
					// shareLink lands in the catch, which finishes via completeWork(true) and
					// leaves targetId unchanged. A missing id after the share prompt also reaches
					// the catch.
					initShareCustomer(jsonObject.getJSONObject("data"));
					targetId = jsonObject.getJSONObject("data").getString("id");
				} catch (JSONException e) {
					getViewState().completeWork(true);
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String errorTitle, JSONArray userMessages) {
				getViewState().hideProgressDialog();
				getViewState().showErrorDialog(errorTitle, userMessages);
			}

			@Override
			public void onError(String errorTitle, String message){
				getViewState().hideProgressDialog();
				getViewState().showErrorDialog(errorTitle, message);
			}


		});
	}

	/**
	 * Sends the stored target id. It is still empty if no create call has succeeded.
	 */
	public void sendCustomerShareResult(){
		model.sendCustomerShareResult(targetId);
	}

	private void initShareCustomer(JSONObject jsonObject) throws JSONException {

		// a missing link may arrive as the literal text "null"
		if(!jsonObject.getString("shareLink").replace("null", "").isEmpty()){
			// Examples: "null" or "nullnull" becomes empty after the replace, so the screen
			// completes. Any text left over after the replace triggers the share prompt with the
			// unmodified link. A missing key throws JSONException back to the caller.
			getViewState().askForShare(jsonObject.getString("shareLink"));
		}else{
			getViewState().completeWork(true);
		}

	}

}
