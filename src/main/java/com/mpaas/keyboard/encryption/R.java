package com.mpaas.keyboard.encryption;

public final class R {
    public static final class xml {
        public static final int keyboard_letter_only = com.mpaas.safekeyboard.R.xml.keyboard_letter_only;
        public static final int keyboard_num_letter = com.mpaas.safekeyboard.R.xml.keyboard_num_letter;
        public static final int keyboard_num_only = com.mpaas.safekeyboard.R.xml.keyboard_num_only;
        public static final int keyboard_special_letter = com.mpaas.safekeyboard.R.xml.keyboard_special_letter;
    }

    public static final class styleable {
        public static final int[] KeyboardView = com.mpaas.safekeyboard.R.styleable.KeyboardView;
        public static final int KeyboardView_keyBackground = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyBackground;
        public static final int KeyboardView_keyPreviewHeight = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyPreviewHeight;
        public static final int KeyboardView_keyPreviewLayout = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyPreviewLayout;
        public static final int KeyboardView_keyPreviewOffset = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyPreviewOffset;
        public static final int KeyboardView_keyTextColor = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyTextColor;
        public static final int KeyboardView_keyTextSize = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyTextSize;
        public static final int KeyboardView_keyboardViewStyle = com.mpaas.safekeyboard.R.styleable.KeyboardView_keyboardViewStyle;
        public static final int KeyboardView_labelTextSize = com.mpaas.safekeyboard.R.styleable.KeyboardView_labelTextSize;
        public static final int KeyboardView_popupLayout = com.mpaas.safekeyboard.R.styleable.KeyboardView_popupLayout;
        public static final int KeyboardView_verticalCorrection = com.mpaas.safekeyboard.R.styleable.KeyboardView_verticalCorrection;

        public static final int[] SafeKeyboardEditText = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText;
        public static final int SafeKeyboardEditText_contain_dot = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_contain_dot;
        public static final int SafeKeyboardEditText_enable_press_effect = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_enable_press_effect;
        public static final int SafeKeyboardEditText_enable_preview = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_enable_preview;
        public static final int SafeKeyboardEditText_encrypt_type = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_encrypt_type;
        public static final int SafeKeyboardEditText_input_type = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_input_type;
        public static final int SafeKeyboardEditText_key_bg = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_key_bg;
        public static final int SafeKeyboardEditText_key_special_bg = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_key_special_bg;
        public static final int SafeKeyboardEditText_key_special_textsize = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_key_special_textsize;
        public static final int SafeKeyboardEditText_key_textcolor = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_key_textcolor;
        public static final int SafeKeyboardEditText_key_textsize = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_key_textsize;
        public static final int SafeKeyboardEditText_preview_height = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_preview_height;
        public static final int SafeKeyboardEditText_random = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_random;
        public static final int SafeKeyboardEditText_ui_theme = com.mpaas.safekeyboard.R.styleable.SafeKeyboardEditText_ui_theme;

        public static final int[] SafeKeyboardView = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView;
        public static final int SafeKeyboardView_done = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_done;
        public static final int SafeKeyboardView_done_textcolor = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_done_textcolor;
        public static final int SafeKeyboardView_done_textsize = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_done_textsize;
        public static final int SafeKeyboardView_ic_delete = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_ic_delete;
        public static final int SafeKeyboardView_title = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_title;
        public static final int SafeKeyboardView_title_textcolor = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_title_textcolor;
        public static final int SafeKeyboardView_title_textsize = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_title_textsize;
        public static final int SafeKeyboardView_titlebar_height = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_titlebar_height;
        public static final int SafeKeyboardView_titlebar_icon = com.mpaas.safekeyboard.R.styleable.SafeKeyboardView_titlebar_icon;
    }

    public static final class style {
        public static final int KeyboardView = com.mpaas.safekeyboard.R.style.KeyboardView;
        public static final int Theme = com.mpaas.safekeyboard.R.style.Theme;
    }

    public static final class string {
        public static final int app_name = com.mpaas.safekeyboard.R.string.app_name;
        public static final int mpaas_keyboard_license_tip_illegal = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal;
        public static final int mpaas_keyboard_license_tip_illegal_overdue = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal_overdue;
        public static final int mpaas_keyboard_license_tip_illegal_properties = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal_properties;
        public static final int mpaas_keyboard_license_tip_illegal_success = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal_success;
        public static final int mpaas_keyboard_license_tip_illegal_trial = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal_trial;
        public static final int mpaas_keyboard_license_tip_illegal_version = com.mpaas.safekeyboard.R.string.mpaas_keyboard_license_tip_illegal_version;
        public static final int mpaas_keyboard_titlebar_done = com.mpaas.safekeyboard.R.string.mpaas_keyboard_titlebar_done;
        public static final int mpaas_keyboard_titlebar_title = com.mpaas.safekeyboard.R.string.mpaas_keyboard_titlebar_title;
    }

    public static final class layout {
        public static final int layout_mpaas_safekeyboard = com.mpaas.safekeyboard.R.layout.layout_mpaas_safekeyboard;
        public static final int layout_mpaas_safekeyboard_keyboardbar = com.mpaas.safekeyboard.R.layout.layout_mpaas_safekeyboard_keyboardbar;
        public static final int layout_mpaas_safekeyboard_preview = com.mpaas.safekeyboard.R.layout.layout_mpaas_safekeyboard_preview;
    }

    public static final class id {
        public static final int done = com.mpaas.safekeyboard.R.id.done;
        public static final int icon = com.mpaas.safekeyboard.R.id.icon;
        public static final int mpaas_inner_keyboard = com.mpaas.safekeyboard.R.id.mpaas_inner_keyboard;
        public static final int mpaas_keyboard_bar = com.mpaas.safekeyboard.R.id.mpaas_keyboard_bar;
        public static final int title = com.mpaas.safekeyboard.R.id.title;
    }

    public static final class drawable {
        public static final int bg_dark_theme_invalid_key = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_invalid_key;
        public static final int bg_dark_theme_letters = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_letters;
        public static final int bg_dark_theme_letters_no_press = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_letters_no_press;
        public static final int bg_dark_theme_only_number = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_only_number;
        public static final int bg_dark_theme_only_number_no_press = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_only_number_no_press;
        public static final int bg_dark_theme_preview = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_preview;
        public static final int bg_dark_theme_special_key_letters = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_special_key_letters;
        public static final int bg_dark_theme_special_key_letters_no_press = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_special_key_letters_no_press;
        public static final int bg_dark_theme_special_key_only_number = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_special_key_only_number;
        public static final int bg_dark_theme_special_key_only_number_no_press = com.mpaas.safekeyboard.R.drawable.bg_dark_theme_special_key_only_number_no_press;
        public static final int bg_white_special_key_letters = com.mpaas.safekeyboard.R.drawable.bg_white_special_key_letters;
        public static final int bg_white_special_key_letters_no_press = com.mpaas.safekeyboard.R.drawable.bg_white_special_key_letters_no_press;
        public static final int bg_white_theme_invalid_key = com.mpaas.safekeyboard.R.drawable.bg_white_theme_invalid_key;
        public static final int bg_white_theme_letters = com.mpaas.safekeyboard.R.drawable.bg_white_theme_letters;
        public static final int bg_white_theme_letters_no_press = com.mpaas.safekeyboard.R.drawable.bg_white_theme_letters_no_press;
        public static final int bg_white_theme_only_number = com.mpaas.safekeyboard.R.drawable.bg_white_theme_only_number;
        public static final int bg_white_theme_only_number_no_press = com.mpaas.safekeyboard.R.drawable.bg_white_theme_only_number_no_press;
        public static final int bg_white_theme_preview = com.mpaas.safekeyboard.R.drawable.bg_white_theme_preview;
        public static final int bg_white_theme_special_key_only_number = com.mpaas.safekeyboard.R.drawable.bg_white_theme_special_key_only_number;
        public static final int bg_white_theme_special_key_only_number_no_press = com.mpaas.safekeyboard.R.drawable.bg_white_theme_special_key_only_number_no_press;
        public static final int ic_black_delete = com.mpaas.safekeyboard.R.drawable.ic_black_delete;
        public static final int ic_black_delete_no_press = com.mpaas.safekeyboard.R.drawable.ic_black_delete_no_press;
        public static final int ic_black_delete_normal = com.mpaas.safekeyboard.R.drawable.ic_black_delete_normal;
        public static final int ic_black_delete_pressed = com.mpaas.safekeyboard.R.drawable.ic_black_delete_pressed;
        public static final int ic_black_switch = com.mpaas.safekeyboard.R.drawable.ic_black_switch;
        public static final int ic_black_switch_no_press = com.mpaas.safekeyboard.R.drawable.ic_black_switch_no_press;
        public static final int ic_black_switch_normal = com.mpaas.safekeyboard.R.drawable.ic_black_switch_normal;
        public static final int ic_black_switch_pressed = com.mpaas.safekeyboard.R.drawable.ic_black_switch_pressed;
        public static final int ic_white_delete = com.mpaas.safekeyboard.R.drawable.ic_white_delete;
        public static final int ic_white_delete_no_press = com.mpaas.safekeyboard.R.drawable.ic_white_delete_no_press;
        public static final int ic_white_delete_normal = com.mpaas.safekeyboard.R.drawable.ic_white_delete_normal;
        public static final int ic_white_delete_pressed = com.mpaas.safekeyboard.R.drawable.ic_white_delete_pressed;
        public static final int ic_white_switch = com.mpaas.safekeyboard.R.drawable.ic_white_switch;
        public static final int ic_white_switch_no_press = com.mpaas.safekeyboard.R.drawable.ic_white_switch_no_press;
        public static final int ic_white_switch_normal = com.mpaas.safekeyboard.R.drawable.ic_white_switch_normal;
        public static final int ic_white_switch_pressed = com.mpaas.safekeyboard.R.drawable.ic_white_switch_pressed;
    }

    public static final class dimen {
        public static final int mpaas_keyboard_alpha_key_horizontal_gap = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_alpha_key_horizontal_gap;
        public static final int mpaas_keyboard_alpha_key_vertical_gap = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_alpha_key_vertical_gap;
        public static final int mpaas_keyboard_alpha_padding_horizontal = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_alpha_padding_horizontal;
        public static final int mpaas_keyboard_alpha_padding_vertical = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_alpha_padding_vertical;
        public static final int mpaas_keyboard_key_num_height = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_key_num_height;
        public static final int mpaas_keyboard_key_only_number_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_key_only_number_textsize;
        public static final int mpaas_keyboard_key_special_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_key_special_textsize;
        public static final int mpaas_keyboard_key_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_key_textsize;
        public static final int mpaas_keyboard_only_number_gap = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_only_number_gap;
        public static final int mpaas_keyboard_preview_height = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_preview_height;
        public static final int mpaas_keyboard_preview_padding_horizontal = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_preview_padding_horizontal;
        public static final int mpaas_keyboard_preview_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_preview_textsize;
        public static final int mpaas_keyboard_titlebar_done_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_titlebar_done_textsize;
        public static final int mpaas_keyboard_titlebar_height = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_titlebar_height;
        public static final int mpaas_keyboard_titlebar_title_textsize = com.mpaas.safekeyboard.R.dimen.mpaas_keyboard_titlebar_title_textsize;
    }

    public static final class color {
        public static final int mpaas_keyboard_dark_theme_invalid_key_bg = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_invalid_key_bg;
        public static final int mpaas_keyboard_dark_theme_key_bg_normal = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_key_bg_normal;
        public static final int mpaas_keyboard_dark_theme_key_bg_pressed = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_key_bg_pressed;
        public static final int mpaas_keyboard_dark_theme_key_color = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_key_color;
        public static final int mpaas_keyboard_dark_theme_keyboard_bg = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_keyboard_bg;
        public static final int mpaas_keyboard_dark_theme_sp_key_bg_normal = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_sp_key_bg_normal;
        public static final int mpaas_keyboard_dark_theme_sp_key_bg_pressed = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_sp_key_bg_pressed;
        public static final int mpaas_keyboard_dark_theme_titlebar_done = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_titlebar_done;
        public static final int mpaas_keyboard_dark_theme_titlebar_title = com.mpaas.safekeyboard.R.color.mpaas_keyboard_dark_theme_titlebar_title;
        public static final int mpaas_keyboard_white_theme_invalid_key_bg = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_invalid_key_bg;
        public static final int mpaas_keyboard_white_theme_key_bg_normal = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_key_bg_normal;
        public static final int mpaas_keyboard_white_theme_key_bg_pressed = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_key_bg_pressed;
        public static final int mpaas_keyboard_white_theme_key_color = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_key_color;
        public static final int mpaas_keyboard_white_theme_key_color_only_number = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_key_color_only_number;
        public static final int mpaas_keyboard_white_theme_keyboard_bg = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_keyboard_bg;
        public static final int mpaas_keyboard_white_theme_sp_key_bg_normal = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_sp_key_bg_normal;
        public static final int mpaas_keyboard_white_theme_sp_key_bg_pressed = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_sp_key_bg_pressed;
        public static final int mpaas_keyboard_white_theme_titlebar_done = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_titlebar_done;
        public static final int mpaas_keyboard_white_theme_titlebar_title = com.mpaas.safekeyboard.R.color.mpaas_keyboard_white_theme_titlebar_title;
    }

    public static final class attr {
        public static final int contain_dot = com.mpaas.safekeyboard.R.attr.contain_dot;
        public static final int done = com.mpaas.safekeyboard.R.attr.done;
        public static final int done_textcolor = com.mpaas.safekeyboard.R.attr.done_textcolor;
        public static final int done_textsize = com.mpaas.safekeyboard.R.attr.done_textsize;
        public static final int enable_press_effect = com.mpaas.safekeyboard.R.attr.enable_press_effect;
        public static final int enable_preview = com.mpaas.safekeyboard.R.attr.enable_preview;
        public static final int encrypt_type = com.mpaas.safekeyboard.R.attr.encrypt_type;
        public static final int ic_delete = com.mpaas.safekeyboard.R.attr.ic_delete;
        public static final int input_type = com.mpaas.safekeyboard.R.attr.input_type;
        public static final int keyBackground = com.mpaas.safekeyboard.R.attr.keyBackground;
        public static final int keyPreviewHeight = com.mpaas.safekeyboard.R.attr.keyPreviewHeight;
        public static final int keyPreviewLayout = com.mpaas.safekeyboard.R.attr.keyPreviewLayout;
        public static final int keyPreviewOffset = com.mpaas.safekeyboard.R.attr.keyPreviewOffset;
        public static final int keyTextColor = com.mpaas.safekeyboard.R.attr.keyTextColor;
        public static final int keyTextSize = com.mpaas.safekeyboard.R.attr.keyTextSize;
        public static final int key_bg = com.mpaas.safekeyboard.R.attr.key_bg;
        public static final int key_special_bg = com.mpaas.safekeyboard.R.attr.key_special_bg;
        public static final int key_special_textsize = com.mpaas.safekeyboard.R.attr.key_special_textsize;
        public static final int key_textcolor = com.mpaas.safekeyboard.R.attr.key_textcolor;
        public static final int key_textsize = com.mpaas.safekeyboard.R.attr.key_textsize;
        public static final int keyboardViewStyle = com.mpaas.safekeyboard.R.attr.keyboardViewStyle;
        public static final int labelTextSize = com.mpaas.safekeyboard.R.attr.labelTextSize;
        public static final int popupLayout = com.mpaas.safekeyboard.R.attr.popupLayout;
        public static final int preview_height = com.mpaas.safekeyboard.R.attr.preview_height;
        public static final int random = com.mpaas.safekeyboard.R.attr.random;
        public static final int title = com.mpaas.safekeyboard.R.attr.title;
        public static final int title_textcolor = com.mpaas.safekeyboard.R.attr.title_textcolor;
        public static final int title_textsize = com.mpaas.safekeyboard.R.attr.title_textsize;
        public static final int titlebar_height = com.mpaas.safekeyboard.R.attr.titlebar_height;
        public static final int titlebar_icon = com.mpaas.safekeyboard.R.attr.titlebar_icon;
        public static final int ui_theme = com.mpaas.safekeyboard.R.attr.ui_theme;
        public static final int verticalCorrection = com.mpaas.safekeyboard.R.attr.verticalCorrection;

    }
}
