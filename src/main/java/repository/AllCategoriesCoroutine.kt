/*
 * Fetches all categories from the given endpoint, with request parameters built from the
 * repository without a user id.
 */
package repository

import viewmodel.RequestParams

class AllCategoriesCoroutine(val repository: ProductCategoryRepository, val endpoint: String)
{
    suspend fun run():Any?{

        val params= RequestParams.build(repository,null,3)

        return  repository.apiService.getAllCategories(endpoint,params)
    }

}
