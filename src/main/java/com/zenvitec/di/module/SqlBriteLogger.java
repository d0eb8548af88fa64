/*
 * Routes SqlBrite's log messages to Logcat at debug level under the "sqlbrite" tag.
 */
package com.zenvitec.di.module;

import android.util.Log;

import com.squareup.sqlbrite.SqlBrite;

class SqlBriteLogger implements SqlBrite.Logger {

     final AppModule appModule;

     SqlBriteLogger(AppModule appModule) {
          this.appModule = appModule;
     }

     @Override
     public void log(String message) {
          Log.d("sqlbrite", message);
     }
}
