package ru.talneren.superdom.data.http.model.request.item;

/**
 * A car to register, in the same fields as the car the server returns.
 */
public class CreateCarItem {

    int carTypeId;

    String carModel;

    String regNumber;

    /**
     * Whether regNumber is a Russian plate; passed through as given, with no check here.
     */
    boolean isRussianNumber;

    public CreateCarItem(int carTypeId, String carModel, String regNumber, boolean isRussianNumber) {
        this.carTypeId = carTypeId;
        this.carModel = carModel;
        this.regNumber = regNumber;
        this.isRussianNumber = isRussianNumber;
    }
}
