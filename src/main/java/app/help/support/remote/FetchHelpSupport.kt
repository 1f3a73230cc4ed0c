/*
 * Fetches the list of complaints from the service's backend API.
 */
package app.help.support.remote

suspend fun getHelpSupport(service: HelpSupportServiceImpl) = service.backendApi.complaints()
