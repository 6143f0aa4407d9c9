/*
 * Loads the details of one feed entry and forwards them to the listener, and also submits form
 * answers and reactions for that same entry. The caller sets targetId, entityName and the three
 * flags through the setters before calling loadDetails, because every request reads them from
 * fields. fromPubliczone picks the repository for the load, entityName picks which listener
 * callback gets the data, and fromDeeplink changes how a load failure is reported. Every
 * subscription is added to the inherited disposable container and delivers its result on the
 * Android main thread.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.base.ApiError;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.request.ViewedData;
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedDetailsRepository;
import ru.talneren.superdom.data.http.repository.boundary.NewsfeedRepository;
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedDetailsInteractor;
import ru.talneren.superdom.domain.listener.NewsfeedDetailsListener;

public class NewsfeedDetailsInteractorImpl extends BaseInteractor<NewsfeedDetailsListener> implements NewsfeedDetailsInteractor {

    private final NewsfeedDetailsRepository newsfeedDetailsRepository;
    private final NewsfeedRepository newsfeedRepository;
    private final PublicZoneRepository publicZoneRepository;

    private String targetId;
    private boolean isOffer;
    private String entityName;
    private boolean fromPubliczone;
    private boolean fromDeeplink;

    /**
     * These must stay compile-time constants, because detailsLoaded uses them as case labels,
     * which a non-final or non-literal field would not allow.
     */
    private final String entityNews = "news";
    private final String entityCallback = "customer-callback";
    private final String entityPromotion = "promotion";
    private final String entityCommunications = "communications";
    private final String entityPolls = "polls";
    private final String entityVotes = "votes";
    private final String entityNotifications = "customerNotifications";
    private final String entityMeeting = "general-meeting";

    public NewsfeedDetailsInteractorImpl(NewsfeedDetailsRepository newsfeedDetailsRepository, PublicZoneRepository publicZoneRepository, NewsfeedRepository newsfeedRepository) {
        this.newsfeedDetailsRepository = newsfeedDetailsRepository;
        this.newsfeedRepository = newsfeedRepository;
        this.publicZoneRepository = publicZoneRepository;
    }

    @Override
    public void setFromPubliczone(boolean fromPubliczone) {
        this.fromPubliczone = fromPubliczone;
    }

    @Override
    public void setIsOffer(boolean isOffer) {
        this.isOffer = isOffer;
    }

    @Override
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    @Override
    public void setFromDeeplink(boolean fromDeeplink) {
        this.fromDeeplink = fromDeeplink;
    }

    @Override
    public void loadDetails() {
        // Public-zone entries go through publicZoneRepository, calling the three-argument overload
        // only when isOffer is true. Every other entry goes through newsfeedDetailsRepository,
        // which takes entityName before targetId and ignores isOffer.
        if (fromPubliczone) {
            if (isOffer) {
                disposable.add(
                        publicZoneRepository.loadNewsfeedDetails(targetId, entityName, isOffer)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        detailsLoaded(response)
                                        , error -> loadingError(error)));
            } else {
                disposable.add(
                        publicZoneRepository.loadNewsfeedDetails(targetId, entityName)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response ->
                                        detailsLoaded(response)
                                        , error -> loadingError(error)));
            }
        } else {
            disposable.add(
                    newsfeedDetailsRepository.loadDetails(entityName, targetId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response ->
                                    detailsLoaded(response)
                                    , error -> loadingError(error)));
        }

    }

    private void detailsLoaded(BaseResponse<NewsfeedDetailsData> response) {
        // Only entries loaded outside the public zone are marked as viewed, and only once their
        // details have arrived.
        if (!fromPubliczone) setEntityViewed();
        // Four names go to onNewsData, three to onPollsData and one to onNotificationData; an
        // entityName outside these eight gives no callback at all. For example, "votes" calls
        // onPollsData with the data alone, while "promotion" calls onNewsData and also passes the
        // name.
        switch (entityName) {
            case entityNews:
            case entityPromotion:
            case entityCommunications:
            case entityCallback:
                listener.onNewsData(response.getData(), entityName);
                break;
            case entityMeeting:
            case entityPolls:
            case entityVotes:
                listener.onPollsData(response.getData());
                break;
            case entityNotifications:
                listener.onNotificationData(response.getData());
                break;
        }
    }

    /**
     * Sends the viewed mark with an empty ViewedData body; both success and failure are ignored,
     * so the listener never hears about it, but the subscription still joins the disposable
     * container.
     */
    private void setEntityViewed() {
        disposable.add(newsfeedDetailsRepository.setEntityViewed(entityName, targetId, new ViewedData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() ->
                        {
                        }
                        , error -> {
                        }));
    }

    @Override
    public void sendFormData(ArrayList<DynamicResultFormItem> formItems) {
        // Submits the listener's form items for the current entry; success reaches
        // onPollDataCompleted and failure goes through pollDataSendError.
        ServiceFormData data = new ServiceFormData(formItems);
        disposable.add(newsfeedDetailsRepository.sendFormData(entityName, targetId, data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> pollDataComplete(response),
                        error -> pollDataSendError(error)));
    }

    @Override
    public void addReaction(ReactionItemData reactionItem) {
        // The reaction is posted with the entry id and the reaction's own id only; on success the
        // whole entry is fetched again so the listener gets fresh reaction data.
        disposable.add(newsfeedRepository.addReaction(targetId, reactionItem.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> reactionAdded()
                        , error -> reactionError(error)));
    }

    private void reactionError(Throwable error) {

    }

    private void reactionAdded() {
        // The reload always uses newsfeedDetailsRepository with entityName and targetId, whatever
        // fromPubliczone is, and a failed reload ends in reactionError just like a failed add.
        disposable.add(newsfeedDetailsRepository.loadDetails(entityName, targetId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> updateReaction(response), error -> reactionError(error)));
    }

    private void updateReaction(BaseResponse<NewsfeedDetailsData> response) {
        // Only the reactions of the reloaded entry reach the listener, not the rest of its data.
        listener.onReactionsUpdated(response.getData().getReactions());
    }

    private void pollDataComplete(BaseResponse<Void> response) {
        listener.onPollDataCompleted();
    }

    private void pollDataSendError(Throwable error) {
        // An ApiError supplies its own title and message; any other throwable is shown with the
        // app's error_title and internet_error strings, read through the application context.
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            listener.onPollDataError(apiError.getTitle(), apiError.getMessage());
        } else {
            listener.onPollDataError(MyApplication.getContext().getString(R.string.error_title), MyApplication.getContext().getString(R.string.internet_error));
        }
    }

    private void loadingError(Throwable error) {
        // For an entry opened from a deep link, any load failure is reported as onPermissionDenied
        // with no title or message; otherwise the inherited helpers build both from the error.
        if (fromDeeplink) {
            listener.onPermissionDenied();
        } else {
            listener.onLoadingError(getErrorTitle(error), getErrorMessage(error));
        }
    }
}
