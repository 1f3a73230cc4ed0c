/*
 * Holds one lazily created BackendApiService implementation shared by all callers.
 */
package com.milania.courier.data.source.remote

object Backend {
	val api: BackendApiService by lazy { retrofit.create(BackendApiService::class.java) }
}
