/*
 * Builds the app's view models for ViewModelProvider from the one repository and optional
 * Application given at construction. create tests the requested class against each known view
 * model in turn. On the first match it casts the stored repository to the concrete repository type
 * that view model's constructor takes and returns the new instance. A factory can therefore build
 * only those view models whose branch matches the repository it holds: a mismatched repository
 * fails the cast, and an unrecognised class ends in IllegalArgumentException.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.AddressRepository
import repository.AdditionalFieldRepository
import repository.ApplyCouponRepository
import repository.BillingRepository
import repository.CartRepository
import repository.CategoryRepository
import repository.CustomPageRepository
import repository.CustomSearchRepository
import repository.DefaultErrorRepository
import repository.DetailsRepository
import repository.FieldEditorRepository
import repository.ForgotPasswordRepository
import repository.HomeRepository
import repository.LoginRepository
import repository.MenuRepository
import repository.MyAppsRepository
import repository.MyOrdersRepository
import repository.PageListRepository
import repository.PaymentsRepository
import repository.PostListRepository
import repository.ProductCategoryRepository
import repository.ProductDetailsRepository
import repository.ProductListRepository
import repository.ProfileRepository
import repository.RewardsRepository
import repository.ReviewsRepository
import repository.SettingsRepository
import repository.ShippingRepository
import repository.SplashRepository
import repository.WebviewRepository
import app.viewmodel.AddressViewModel
import app.viewmodel.ApplyCouponViewModel
import app.viewmodel.AdditionalFieldViewModel
import app.viewmodel.BillingViewModel
import app.viewmodel.CartViewModel
import app.viewmodel.CategoryViewModel
import app.viewmodel.CustomPageViewModel
import app.viewmodel.DefaultErrorViewModel
import app.viewmodel.FieldEditorViewModel
import app.viewmodel.ForgotPasswordViewModel
import app.viewmodel.HomeViewModel
import app.viewmodel.LoginViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.MyAppsViewModel
import app.viewmodel.MyOrdersViewModel
import app.viewmodel.PageListViewModel
import app.viewmodel.PageViewModel
import app.viewmodel.PaymentsViewModel
import app.viewmodel.PostListViewModel
import app.viewmodel.ProductCategoryViewModel
import app.viewmodel.ProductDetailsViewModel
import app.viewmodel.ProductListViewModel
import app.viewmodel.ProductViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.ReviewsViewModel
import app.viewmodel.RewardsViewModel
import app.viewmodel.SettingsViewModel
import app.viewmodel.ShippingViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.WebviewViewModel

/**
 * repository is typed as RequestParams here and narrowed in each branch; application may be null
 * except in the two branches that dereference it with !!.
 */
class ViewModelFactory(
    private val repository: RequestParams,
    private val application: Application?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branches are tried top to bottom and the first match wins. modelClass.isAssignableFrom(X) is
     * true when X equals modelClass or is a subclass of it, so a request for a shared supertype
     * gets whichever matching class is listed first. Each result is an unchecked cast to T, which
     * holds because the built object is an instance of the listed class and therefore of
     * modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                // Needs both a SplashRepository and a non-null application; a null application
                // throws NullPointerException here, before the constructor runs.
                SplashViewModel(repository as SplashRepository, application!!) as T
            }
            // This branch and the others that take only a repository ignore application, so a null
            // Application does not affect them.
            modelClass.isAssignableFrom(MyAppsViewModel::class.java) -> {
                MyAppsViewModel(repository as MyAppsRepository) as T
            }
            modelClass.isAssignableFrom(MenuViewModel::class.java) -> {
                MenuViewModel(repository as MenuRepository) as T
            }
            modelClass.isAssignableFrom(PageListViewModel::class.java) -> {
                PageListViewModel(repository as PageListRepository) as T
            }
            modelClass.isAssignableFrom(PostListViewModel::class.java) -> {
                PostListViewModel(repository as PostListRepository) as T
            }
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(repository as LoginRepository) as T
            }
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> {
                ForgotPasswordViewModel(repository as ForgotPasswordRepository) as T
            }
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(repository as ProfileRepository) as T
            }
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
                SettingsViewModel(repository as SettingsRepository) as T
            }
            modelClass.isAssignableFrom(PageViewModel::class.java) -> {
                // PageViewModel is built from DetailsRepository, so the factory must hold one for
                // this branch.
                PageViewModel(repository as DetailsRepository) as T
            }
            modelClass.isAssignableFrom(WebviewViewModel::class.java) -> {
                WebviewViewModel(repository as WebviewRepository) as T
            }
            modelClass.isAssignableFrom(CustomPageViewModel::class.java) -> {
                CustomPageViewModel(repository as CustomPageRepository) as T
            }
            modelClass.isAssignableFrom(ProductViewModel::class.java) -> {
                // ProductViewModel is paired with CustomSearchRepository, while ProductsViewModel
                // further down uses ProductListRepository.
                ProductViewModel(repository as CustomSearchRepository) as T
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repository as HomeRepository) as T
            }
            modelClass.isAssignableFrom(CategoryViewModel::class.java) -> {
                CategoryViewModel(repository as CategoryRepository) as T
            }
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> {
                ProductDetailsViewModel(repository as ProductDetailsRepository) as T
            }
            modelClass.isAssignableFrom(ProductListViewModel::class.java) -> {
                // ProductListRepository also backs ProductsViewModel further down, so one factory
                // holding that repository can build either view model.
                ProductListViewModel(repository as ProductListRepository) as T
            }
            modelClass.isAssignableFrom(ProductCategoryViewModel::class.java) -> {
                ProductCategoryViewModel(repository as ProductCategoryRepository) as T
            }
            modelClass.isAssignableFrom(ReviewsViewModel::class.java) -> {
                ReviewsViewModel(repository as ReviewsRepository) as T
            }
            modelClass.isAssignableFrom(BillingViewModel::class.java) -> {
                BillingViewModel(repository as BillingRepository) as T
            }
            modelClass.isAssignableFrom(ShippingViewModel::class.java) -> {
                ShippingViewModel(repository as ShippingRepository) as T
            }
            // For example, create(CartViewModel::class.java) on a factory holding a CartRepository
            // passes through every earlier test and returns CartViewModel(repository); the same
            // call on a factory holding a LoginRepository throws ClassCastException at the cast.
            modelClass.isAssignableFrom(CartViewModel::class.java) -> {
                CartViewModel(repository as CartRepository) as T
            }
            modelClass.isAssignableFrom(ApplyCouponViewModel::class.java) -> {
                ApplyCouponViewModel(repository as ApplyCouponRepository) as T
            }
            modelClass.isAssignableFrom(RewardsViewModel::class.java) -> {
                RewardsViewModel(repository as RewardsRepository) as T
            }
            modelClass.isAssignableFrom(FieldEditorViewModel::class.java) -> {
                // FieldEditorViewModel is built from FieldEditorRepository.
                FieldEditorViewModel(repository as FieldEditorRepository) as T
            }
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> {
                AddressViewModel(repository as AddressRepository) as T
            }
            modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) -> {
                // AdditionalFieldViewModel is built from AdditionalFieldRepository.
                AdditionalFieldViewModel(repository as AdditionalFieldRepository) as T
            }
            modelClass.isAssignableFrom(PaymentsViewModel::class.java) -> {
                PaymentsViewModel(repository as PaymentsRepository) as T
            }
            modelClass.isAssignableFrom(MyOrdersViewModel::class.java) -> {
                MyOrdersViewModel(repository as MyOrdersRepository) as T
            }
            modelClass.isAssignableFrom(ProductsViewModel::class.java) -> {
                ProductsViewModel(repository as ProductListRepository) as T
            }
            modelClass.isAssignableFrom(DefaultErrorViewModel::class.java) -> {
                // Like SplashViewModel, this branch requires a non-null application and throws
                // NullPointerException without one.
                DefaultErrorViewModel(repository as DefaultErrorRepository, application!!) as T
            }
            else -> {
                // Reached when modelClass matches no branch; the message does not include the
                // requested class name.
                throw IllegalArgumentException("------ViewModel Class not found!")
            }
        }
    }
}
