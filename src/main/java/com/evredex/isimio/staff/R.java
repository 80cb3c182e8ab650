package com.evredex.isimio.staff;

/**
 * 自动生成的类，请勿手动修改。
 */
public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static int accent = 2131099673;
		public static int cdv_splashscreen_background = 2131099701;
	}

	public static final class drawable {
		private drawable() {
		}

		public static int ic_action_next_item = 2131230834;
		public static int ic_action_previous_item = 2131230835;
		public static int ic_action_remove = 2131230836;
		public static int ic_cdv_splashscreen = 2131230843;
		public static int push = 2131230862;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static int ic_launcher = 2131558400;
	}

	public static final class string {
		private string() {
		}

		public static int activity_name = 2131689499;
		public static int app_name = 2131689503;
		public static int com_crashlytics_android_build_id = 2131689512;
		public static int default_notification_channel_id = 2131689534;
		public static int default_notification_channel_name = 2131689535;
		public static int default_web_client_id = 2131689536;
		public static int firebase_database_url = 2131689549;
		public static int gcm_defaultSenderId = 2131689550;
		public static int google_api_key = 2131689554;
		public static int google_app_id = 2131689555;
		public static int google_crash_reporting_api_key = 2131689556;
		public static int google_storage_bucket = 2131689557;
		public static int launcher_name = 2131689558;
		public static int project_id = 2131689561;
	}

	public static final class style {
		private style() {
		}

		public static int Theme_App_SplashScreen = 2131755283;
	}

	public static final class xml {
		private xml() {
		}

		public static int camera_provider_paths = 2131886080;
		public static int cdv_core_file_provider_paths = 2131886081;
		public static int config = 2131886082;
		public static int mediacapture_provider_paths = 2131886084;
		public static int shared_files_provider_paths = 2131886085;
	}
}
