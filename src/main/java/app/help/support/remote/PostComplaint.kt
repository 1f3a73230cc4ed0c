/*
 * Sends a complaint request to the backend API through the given service.
 */
package app.help.support.remote

import com.milania.courier.ui.help.support.remote.ComplaintRequest

suspend fun postComplaint(service: HelpSupportServiceImpl, request: ComplaintRequest) = 
    service.backendApi.postComplaints(request)
