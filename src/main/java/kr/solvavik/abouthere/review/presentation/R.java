package kr.solvavik.abouthere.review.presentation;

public final class R {
    public static final class string {
        public static int reivew_error_action = 2131953363;

        public static int review_best_review = 2131953497;

        public static int review_cancel = 2131953500;

        public static int review_confirm = 2131953501;

        public static int review_count = 2131953502;

        public static int review_do_translate = 2131953512;

        public static int review_error_sub_title = 2131953514;

        public static int review_error_title = 2131953515;

        public static int review_in_translation = 2131953517;

        public static int review_list_blinded_by_admin = 2131953518;

        public static int review_list_call_out_sentence = 2131953519;

        public static int review_list_empty = 2131953520;

        public static int review_list_empty_description = 2131953521;

        public static int review_list_empty_photo_review = 2131953522;

        public static int review_list_empty_title = 2131953523;

        public static int review_list_image_deleted_by_admin = 2131953524;

        public static int review_list_look_only_photo_review = 2131953525;

        public static int review_list_operating_policy = 2131953526;

        public static int review_list_user_stat = 2131953527;

        public static int review_look = 2131953528;

        public static int review_more = 2131953534;

        public static int review_more_dialog_delete_success = 2131953535;

        public static int review_more_dialog_hide = 2131953536;

        public static int review_more_dialog_hide_success = 2131953537;

        public static int review_more_dialog_un_hide = 2131953538;

        public static int review_more_dialog_un_hide_success = 2131953539;

        public static int review_my_count = 2131953540;

        public static int review_my_empty = 2131953541;

        public static int review_my_title = 2131953543;

        public static int review_network_error = 2131953544;

        public static int review_point_policy = 2131953549;

        public static int review_report_already = 2131953560;

        public static int review_report_success = 2131953561;

        public static int review_report_text_content_count_condition = 2131953562;

        public static int review_report_text_content_hint = 2131953563;

        public static int review_report_text_content_max_count = 2131953564;

        public static int review_report_toolbar_title = 2131953565;

        public static int review_sort = 2131953571;

        public static int review_sort_high_ranking_score_First = 2131953572;

        public static int review_sort_high_rating_first = 2131953573;

        public static int review_sort_latest_first = 2131953574;

        public static int review_sort_low_rating_first = 2131953575;

        public static int review_title = 2131953578;

        public static int review_tripholic_user = 2131953579;

        public static int review_view_original = 2131953585;

        public static int review_write_already = 2131953587;

        public static int review_write_complete = 2131953588;

        public static int review_write_continue = 2131953589;

        public static int review_write_error_message = 2131953590;

        public static int review_write_have_temporaily_data = 2131953591;

        public static int review_write_impossible_content = 2131953600;

        public static int review_write_impossible_title = 2131953601;

        public static int review_write_modify_complete_content = 2131953602;

        public static int review_write_modify_complete_title = 2131953603;

        public static int review_write_modify_recommend_upload_profile = 2131953604;

        public static int review_write_new = 2131953605;

        public static int review_write_same_letter_repeat_six_times = 2131953609;

        public static int review_write_save_temporarily = 2131953610;

        public static int review_write_some_items_upload_fail_dialog_content = 2131953611;

        public static int review_write_text_content_count_condition = 2131953613;

        public static int review_write_text_only_dialog_content = 2131953614;

        public static int review_write_text_only_dialog_content2 = 2131953615;

        public static int review_write_text_only_dialog_title = 2131953616;

        public static int review_write_text_only_upload = 2131953617;

        public static int review_write_toolbar_title = 2131953618;

        public static int review_write_upload_complete_dialog_content = 2131953619;

        public static int review_write_upload_complete_dialog_content2 = 2131953620;

        public static int review_write_upload_complete_dialog_title = 2131953621;

        public static int review_write_upload_image = 2131953622;

        public static int review_write_upload_image_dialog_title = 2131953623;

        public static int review_write_upload_profile = 2131953624;
    }
}
