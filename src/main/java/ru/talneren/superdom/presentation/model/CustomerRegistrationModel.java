/*
 * Sends a customer registration request and reports the outcome through
 * OnRegisterCompleteListener. sendRegister POSTs the form fields, plus the phone number of the
 * application's user, as JSON. On a 2xx reply it reads data.message and chains
 * updateCurrentCustomer, which GETs current-customer/places and reports the first registration's
 * status, or calls onAutoCompleteSuccess when there is none. Non-2xx replies are passed on as
 * userTitle and userMessages; missing replies or unreadable bodies produce fixed Russian error
 * texts. Each callback is skipped while no listener is set.
 */
package ru.talneren.superdom.presentation.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData;

public class CustomerRegistrationModel{

  private User user;

  private OnRegisterCompleteListener onRegisterCompleteListener;

  public CustomerRegistrationModel() {
    // sendRegister reads the phone number from this user, so the application must already hold one
    // when registering.
    user = MyApplication.getInstance().getUser_2();
  }

  public void clearUser() {
    if (user != null) {
      user.clearUser();
    }
  }

  public void sendRegister(String firstName, String lastName, String middleName, String address,
                           String companyId, String buildingId, String accountNumber, String placeNumber) {
    JSONObject userObject = new JSONObject();
    // On Android's org.json, putting a null value removes the key, so a null argument is left out
    // of the body instead of being sent as null.
    try {
      userObject.put("firstName", firstName);
      userObject.put("lastName", lastName);
      userObject.put("middleName", middleName);
      userObject.put("address", address);
      userObject.put("phoneNumber", user.getPhone());
      userObject.put("companyId", companyId);
      userObject.put("buildingId", buildingId);
      userObject.put("accountNumber", accountNumber);
      userObject.put("placeNumber", placeNumber);
    } catch (JSONException ignored) {
    }

    SimpleRequest request = new SimpleRequest();
    request.load("POST", API.getBaseUrl() + "customerregistrationrequest");
    request.setStringBody(userObject.toString());
    request.executeWithoutContext();
    request.setOnPostExecute(response -> {
      if (response != null) {
        // A 2xx body is expected to look like {"data":{"message":...}}. The message is not shown
        // yet; it is carried into updateCurrentCustomer and passed to onSuccess.
        if (response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
          try {
            JSONObject jsonObject = new JSONObject(response.getResult());
            String message = jsonObject.getJSONObject("data")
                .getString("message");
            updateCurrentCustomer(message);
          } catch (JSONException e) {
            if (onRegisterCompleteListener != null) onRegisterCompleteListener.onError("Ошибка", "Не удалось определить результат операции, повторите попытку позже...");
            e.printStackTrace();
          }
        } else {
          try {
            // An error body is expected to hold a userTitle string and a userMessages array, which
            // go unchanged to the array overload of onError.
            JSONObject error = new JSONObject(response.getResult());
            if (onRegisterCompleteListener != null) onRegisterCompleteListener.onError(error.getString("userTitle"), error.getJSONArray("userMessages"));
          } catch (JSONException e) {
            if (onRegisterCompleteListener != null) onRegisterCompleteListener.onError("Ошибка", "Не удалось определить результат операции, повторите попытку позже...");
            e.printStackTrace();
          }
        }
      } else {
        if (onRegisterCompleteListener != null) onRegisterCompleteListener.onError("Ошибка", "Сервер временно недоступен, повторите попытку позже...");
      }
    });
  }

  private void updateCurrentCustomer(String message) {
    SimpleRequest request = new SimpleRequest();
    request.load(API.getBaseUrl() + "current-customer/places");
    request.executeWithoutContext();
    request.setOnPostExecute(response -> {
      if (response != null && response.getHeaders().code() >= 200 && response.getHeaders().code() < 300) {
        Gson gson = new Gson();
        BaseResponse<CurrentCustomerPlacesData> result = gson.fromJson(response.getResult(), new TypeToken<BaseResponse<CurrentCustomerPlacesData>>() {}.getType());
        // Only the first registration is reported, together with the response's
        // registrationAllowed flag; an empty list calls onAutoCompleteSuccess instead.
        List<CurrentCustomerRegistrationData> registrations = result.getData().getRegistrations();
        if (onRegisterCompleteListener != null) {
          if (!registrations.isEmpty()) {
            CurrentCustomerRegistrationData data = registrations.get(0);
            onRegisterCompleteListener.onSuccess("Готово", message, result.getData().isRegistrationAllowed(), data.getStatusTitle(), data.getStatusDescription(), data.getId());
          } else {
            onRegisterCompleteListener.onAutoCompleteSuccess();
          }
        }
      } else {
        // A missing or non-2xx reply to this follow-up request reports the server-unavailable
        // text, even though the registration POST itself succeeded.
        if (onRegisterCompleteListener != null) onRegisterCompleteListener.onError("Ошибка", "Сервер временно недоступен, повторите попытку позже...");
      }
    });
  }

  public void setOnRegisterCompleteListener(OnRegisterCompleteListener onRegisterCompleteListener) {
    this.onRegisterCompleteListener = onRegisterCompleteListener;
  }

  /**
   * The two onError overloads separate server-supplied message arrays from a single fixed text.
   * onSuccess carries a pair of title and message strings for the submission, then the
   * registration's status.
   */
  public interface OnRegisterCompleteListener {
    void onSuccess(String title, String message, boolean finalRegistrationAllowed, String title2, String message2, int registrationId);
    void onAutoCompleteSuccess();
    void onError(String title, JSONArray errors);
    void onError(String title, String error);
  }
}
