package com.evredex.isimio.staff;

/**
 * 自动生成的类，请勿手动修改。
 */
public final class BuildConfig {
	/**
	 * 通常功能所配置的 applicationId。
	 */
	public static final String APPLICATION_ID = "com.evredex.isimio.staff";

	/**
	 * 通常功能配置的构建类型。
	 */
	public static final String BUILD_TYPE = "release";

	/**
	 * 通常功能配置的 versionCode。
	 */
	public static final int VERSION_CODE = 11701;

	/**
	 * 通常功能配置的 versionName。
	 */
	public static final String VERSION_NAME = "1.17.1";

	public static final boolean DEBUG = false;
}
