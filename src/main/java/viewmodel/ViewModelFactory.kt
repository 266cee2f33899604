package viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AddressRepository
import app.repository.AdditionalFieldRepository
import repository.ApplyCouponRepository
import app.repository.BillingRepository
import app.repository.CartRepository
import app.repository.CategoryRepository
import app.repository.CustomPageRepository
import app.repository.CustomSearchRepository
import app.repository.DefaultErrorRepository
import app.repository.DetailsRepository
import app.repository.FieldEditorRepository
import app.repository.ForgotPasswordRepository
import app.repository.HomeRepository
import app.repository.LoginRepository
import app.repository.MenuRepository
import app.repository.MyAppsRepository
import app.repository.MyOrdersRepository
import app.repository.PageListRepository
import app.repository.PaymentsRepository
import app.repository.PostListRepository
import app.repository.ProductCategoryRepository
import app.repository.ProductDetailsRepository
import app.repository.ProductListRepository
import app.repository.ProfileRepository
import app.repository.RewardsRepository
import app.repository.ReviewsRepository
import app.repository.SettingsRepository
import app.repository.ShippingRepository
import app.repository.SplashRepository
import app.repository.WebviewRepository
import app.viewmodel.AddressViewModel
import app.viewmodel.ApplyCouponViewModel
import app.viewmodel.AuthViewModel
import app.viewmodel.BillingViewModel
import app.viewmodel.CartViewModel
import app.viewmodel.CategoryViewModel
import app.viewmodel.CountryStatesViewModel
import app.viewmodel.CustomPageViewModel
import app.viewmodel.DefaultErrorViewModel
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
 * One repository serves every branch, and each branch casts it to the type its view model needs.
 * The caller must pass the repository that matches the requested class, or the cast throws
 * ClassCastException. application may be null except in the branches that use it.
 */
class ViewModelFactory(
    private val repository: RequestParams,
    private val application: Application?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Branches are tried top to bottom and the first match wins. isAssignableFrom also matches
     * when modelClass is a supertype of the listed class, so a request for a shared parent type
     * resolves to the earliest such branch. The casts to T are unchecked because T is erased; they
     * hold because each branch builds a subtype of modelClass.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                // Needs a non-null application; a null one throws NullPointerException here,
                // before the view model is built.
                SplashViewModel(repository as SplashRepository, application!!) as T
            }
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
                // PageViewModel is built from DetailsRepository, not a repository of its own name.
                PageViewModel(repository as DetailsRepository) as T
            }
            modelClass.isAssignableFrom(WebviewViewModel::class.java) -> {
                WebviewViewModel(repository as WebviewRepository) as T
            }
            modelClass.isAssignableFrom(CustomPageViewModel::class.java) -> {
                CustomPageViewModel(repository as CustomPageRepository) as T
            }
            modelClass.isAssignableFrom(ProductViewModel::class.java) -> {
                // ProductViewModel is built from CustomSearchRepository.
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
            modelClass.isAssignableFrom(CartViewModel::class.java) -> {
                CartViewModel(repository as CartRepository) as T
            }
            modelClass.isAssignableFrom(ApplyCouponViewModel::class.java) -> {
                ApplyCouponViewModel(repository as ApplyCouponRepository) as T
            }
            modelClass.isAssignableFrom(RewardsViewModel::class.java) -> {
                RewardsViewModel(repository as RewardsRepository) as T
            }
            modelClass.isAssignableFrom(CountryStatesViewModel::class.java) -> {
                // CountryStatesViewModel is built from FieldEditorRepository.
                CountryStatesViewModel(repository as FieldEditorRepository) as T
            }
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> {
                AddressViewModel(repository as AddressRepository) as T
            }
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> {
                // AuthViewModel is built from AdditionalFieldRepository.
                AuthViewModel(repository as AdditionalFieldRepository) as T
            }
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> {
                AuthViewModel(repository as AdditionalFieldRepository) as T
            }
            modelClass.isAssignableFrom(PaymentsViewModel::class.java) -> {
                PaymentsViewModel(repository as PaymentsRepository) as T
            }
            modelClass.isAssignableFrom(MyOrdersViewModel::class.java) -> {
                MyOrdersViewModel(repository as MyOrdersRepository) as T
            }
            modelClass.isAssignableFrom(ProductsViewModel::class.java) -> {
                // ProductsViewModel takes the same ProductListRepository type as
                // ProductListViewModel, so one repository instance can serve either.
                ProductsViewModel(repository as ProductListRepository) as T
            }
            modelClass.isAssignableFrom(DefaultErrorViewModel::class.java) -> {
                // Like the splash branch, this needs a non-null application or throws
                // NullPointerException.
                DefaultErrorViewModel(repository as DefaultErrorRepository, application!!) as T
            }
            else -> {
                // Any class not listed above ends here, including a valid view model that was
                // never added to this list.
                throw IllegalArgumentException("------ViewModel Class not found!")
            }
        }
    }
}
