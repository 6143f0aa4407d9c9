package ru.talneren.superdom.presentation.model;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.CameraItem;

/**
 * The cameras of the user's building as the cameras screen shows them.
 */
public class CamerasViewModel {

    private final ArrayList<CameraItem> cameras;

    public CamerasViewModel(ArrayList<CameraItem> cameras) {
        // A null list becomes an empty one, so getCameras never returns null.
        this.cameras = cameras == null ? new ArrayList<>() : cameras;
    }

    public ArrayList<CameraItem> getCameras() {
        return cameras;
    }
}
