package com.rennonix.happy.hclibrary.common;

/**
 * describe app的常量定义类
 */

public class AppConstants {
	
	//开发环境、调试环境开关
	public static final boolean debugMode = false;
	
	/**
	 * Evaluates to false, so both this and debugMode are off together.
	 */
	public static final boolean releaseMode = !true;
	
	public static final boolean logEnabled = true;
	
	public static boolean enabled = true;

	// min period 1s
	public static int minIntervalMs = 1000;

	// min interval ms between two fast clicks
	public static int fastClickIntervalMs = 500;
	
}
