/*
 * Builds an insertion-ordered query map for apiService.getPageDetails, with RequestParams built
 * from this repository alone.
 */
package repository

import viewmodel.RequestParams

suspend fun DetailsRepository.getPageDetails(
    endpoint: String,
    pageId: String,
    pageTitle: String
) = apiService.getPageDetails(endpoint, RequestParams.build(repository = this),
    linkedMapOf<String, String>().apply {
        // The same pageId fills both the include[] and page_id keys.
        this["include[]"] = pageId
        this["page_id"] = pageId
        // page_title is added only for a non-empty title; an empty one leaves the key out.
        pageTitle.takeIf { it.isNotEmpty() }?.let { this["page_title"] = pageTitle }
    })
