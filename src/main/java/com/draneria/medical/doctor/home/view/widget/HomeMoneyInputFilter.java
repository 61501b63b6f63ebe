/*
 * Checks each edit by building the text it would produce, then returns null to accept it or an
 * empty string to refuse it, as InputFilter defines. An empty result is accepted. A lone dot, an
 * unparseable string or a value above maxValue is refused.
 */
package com.draneria.medical.doctor.home.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入限制：小数位数不超过 decimalLength，数值不超过 maxValue
 */
public class HomeMoneyInputFilter implements InputFilter {
    private int decimalLength = 2;
    private double maxValue = Double.MAX_VALUE;

    public int getDecimalLength() {
        return decimalLength;
    }

    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) return null;
        if (result.equals(".")) return "";
        int dot = result.indexOf('.');
        // A second dot, or more than decimalLength digits after the dot, refuses the edit: with 2,
        // typing 5 after 12.34 gives three decimals.
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimalLength)) return "";
        try {
            if (Double.parseDouble(result) > maxValue) return "";
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
