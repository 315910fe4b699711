/*
 * Abstract base for controllers: it keeps the application context and client name for subclasses
 * and logs a banner on construction. Subclasses allocate in init and release in deinit.
 */
package com.garlelin.puremic.aidl.client.control;

import android.content.Context;

import com.garlelin.puremic.aidl.client.util.Logger2;

public abstract class BaseController {
	protected String name; // name of the client
	protected Context context;

	protected BaseController(Context context, String name) {
		// Converting to the application context means callers may pass any context.
		this.context = context.getApplicationContext();
		this.name = name;
		Logger2.log("*********************************************************");
		Logger2.log("");
		Logger2.log("Example Audio Systems Inc.");
		Logger2.log("VERSION: 1.0.16  BUILD_TIME: 2019-02-21 18:16");
		Logger2.log("");
		Logger2.log("*********************************************************");
	}
	
	/**
	 * Release client resources occupied.
	 */
	public abstract void deinit();

	public abstract void init();
}
