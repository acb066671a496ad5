/* Stand-in for the app's native library qingk-jni: AppContext loads it when its class loads; nothing calls its one native method. */
