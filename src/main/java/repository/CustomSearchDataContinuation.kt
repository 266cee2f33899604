/*
 * Builds repository headers, then passes them with url and the search body map to
 * fetchCustomSearchData.
 */
package repository

suspend fun customSearchDataContinuation(customSearchRepository: CustomSearchRepository, url: String, body: HashMap<String, Any>): Any?{
val headers = customSearchRepository.buildHeaders()
return customSearchRepository.apiService.fetchCustomSearchData(url, headers, body)}
