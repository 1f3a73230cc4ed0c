/*
 * Fetches complaint types from the backend API, optionally including inactive ones.
 */
package app.help.support.remote

suspend fun complaintType(service: HelpSupportServiceImpl, includeInactive: Boolean) = 
    service.backendApi.complaintTypes(includeInactive)
