/*
 * Each part of a project page arrives through its own callback, so an implementer can fill the
 * page part by part.
 */
package ru.talneren.superdom.domain.listener;

import java.util.ArrayList;
import java.util.List;
import ru.talneren.superdom.data.http.items.ProjectItem;
import ru.talneren.superdom.data.http.model.response.data.ProjectDetailsData;
import ru.talneren.superdom.data.http.model.response.data.SuggestionsData;
import ru.talneren.superdom.domain.model.ListPickerModel;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives a building project, its offer suggestions, building selection and similar projects.
 */
public interface ProjectDetailsListener extends BaseListener {
    void detailsLoadedSuccess(ProjectDetailsData data);

    void suggestionLoadedSuccess(SuggestionsData suggestions);

    /**
     * Suggestions are the only part with a dedicated error method, kept apart from the inherited
     * onLoadingError.
     */
    void suggestionLoadedError(String title, String message);

    void buildingSelectionLoadedSuccess(ArrayList<ListPickerModel> selections);

    void similarProjectsLoadedSuccess(List<ProjectItem> similarProjects);
}
