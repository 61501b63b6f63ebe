package com.mpaas.control.api;

public final class R {
    public static final class string {
        public static final int license_tip_illegal = com.mpaas.control.R.string.license_tip_illegal;
        public static final int license_tip_illegal_overdue = com.mpaas.control.R.string.license_tip_illegal_overdue;
        public static final int license_tip_illegal_properties = com.mpaas.control.R.string.license_tip_illegal_properties;
        public static final int license_tip_illegal_success = com.mpaas.control.R.string.license_tip_illegal_success;
        public static final int license_tip_illegal_trial = com.mpaas.control.R.string.license_tip_illegal_trial;
        public static final int license_tip_illegal_version = com.mpaas.control.R.string.license_tip_illegal_version;
    }

}
