/*
 * Captures the generic ArrayList<String> type so Gson can rebuild string lists.
 */
package app.ui.common

import com.google.gson.reflect.TypeToken

class MockAppsListType : TypeToken<ArrayList<String>>()
