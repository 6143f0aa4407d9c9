package ru.talneren.superdom.core.utils;

/**
 * Makes a phone number diallable: keeps digits and "+", and writes Russian numbers starting with
 * 8 or 7 with the +7 prefix.
 */
public class PhoneNumberPrefixFormatterUtil {

    public static String getPhoneNumber(String phone) {
        String number = phone == null ? "" : phone.replaceAll("[^\\d+]", "");
        if (number.length() == 11 && number.startsWith("8")) {
            return "+7" + number.substring(1);
        }
        if (number.length() == 11 && number.startsWith("7")) {
            return "+" + number;
        }
        return number;
    }
}
