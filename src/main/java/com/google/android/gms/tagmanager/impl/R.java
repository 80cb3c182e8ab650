package com.google.android.gms.tagmanager.impl;

/**
 * 自动生成的类，请勿手动修改。
 */
public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static int tagmanager_preview_dialog_button = 2131689564;
		public static int tagmanager_preview_dialog_message = 2131689565;
		public static int tagmanager_preview_dialog_title = 2131689566;
	}
}
