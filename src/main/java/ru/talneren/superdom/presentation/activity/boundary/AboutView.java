package ru.talneren.superdom.presentation.activity.boundary;

import android.view.View;

import java.util.ArrayList;

import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.talneren.superdom.presentation.adapter.SocialAdapter;

/**
 * Screen "about the company": texts, pictures, social links, sections and the phone button.
 * Opening a link or an image happens once; everything else is replayed in order.
 */
@StateStrategyType(value = AddToEndStrategy.class)
public interface AboutView extends BasePageView {

    /**
     * Methods without their own annotation use AddToEnd: every call is kept and replayed in order
     * to a newly attached view.
     */
    void setTitleText(String title);

    void setDescriptionText(String description);

    void initLogo(String imageUrl);

    void initImage(String imageUrl);

    void initSocialRecycler(SocialAdapter socialAdapter);

    void addViewToSectionsContainer(View sectionView);

    void initPhoneButtonCall(String phone);

    void initPhoneButtonDialog(String[] phones);

    void setPhoneButtonVisibility(int visibility);

    void setErrorMessage(String errorMessage);

    /**
     * One-shot: runs once on the views attached now, or on the next one to attach, then is
     * dropped, so recreation does not reopen it.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void openUrl(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImg(String url);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void openImgs(ArrayList<String> urls, int index);
}
