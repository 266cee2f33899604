/*
 * Checks that ViewModelFactory builds each listed ViewModel class from the repository handed to it
 * and rejects any other class. For each pair, a fresh factory gets the repository. The test then
 * asserts that exactly that class came back and, by reflection on a private field named
 * repository, that the view model holds that very instance. This class starts no server; it
 * exercises construction only.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import api.ApiService
import app.viewmodel.*
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.*

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = ApiService.create(app)

    // A ViewModel the factory does not list, used only to reach its failure branch.
    class Unlisted : ViewModel()

    @Test
    fun buildsEachViewModelFromItsRepository() {
        // ProductListRepository appears twice, for ProductListViewModel and ProductsViewModel, and
        // ProductViewModel is paired with CustomSearchRepository. The factory therefore has to
        // choose by view model class rather than by repository type.
        mapOf(
            SplashViewModel::class.java to SplashRepository(api),
            MyAppsViewModel::class.java to MyAppsRepository(api),
            MenuViewModel::class.java to MenuRepository(api),
            PageListViewModel::class.java to PageListRepository(api),
            PostListViewModel::class.java to PostListRepository(api),
            LoginViewModel::class.java to LoginRepository(api),
            ForgotPasswordViewModel::class.java to ForgotPasswordRepository(api),
            ProfileViewModel::class.java to ProfileRepository(api),
            SettingsViewModel::class.java to SettingsRepository(api),
            PageViewModel::class.java to DetailsRepository(api),
            WebviewViewModel::class.java to WebviewRepository(api),
            CustomPageViewModel::class.java to CustomPageRepository(api),
            ProductViewModel::class.java to CustomSearchRepository(api),
            HomeViewModel::class.java to HomeRepository(api),
            CategoryViewModel::class.java to CategoryRepository(api),
            ProductDetailsViewModel::class.java to ProductDetailsRepository(api),
            ProductListViewModel::class.java to ProductListRepository(api),
            ProductCategoryViewModel::class.java to ProductCategoryRepository(api),
            ReviewsViewModel::class.java to ReviewsRepository(api),
            BillingViewModel::class.java to BillingRepository(api),
            ShippingViewModel::class.java to ShippingRepository(api),
            CartViewModel::class.java to CartRepository(api),
            ApplyCouponViewModel::class.java to ApplyCouponRepository(api),
            RewardsViewModel::class.java to RewardsRepository(api),
            FieldEditorViewModel::class.java to FieldEditorRepository(api),
            AddressViewModel::class.java to AddressRepository(api),
            AdditionalFieldViewModel::class.java to AdditionalFieldRepository(api),
            PaymentsViewModel::class.java to PaymentsRepository(api),
            MyOrdersViewModel::class.java to MyOrdersRepository(api),
            ProductsViewModel::class.java to ProductListRepository(api),
            DefaultErrorViewModel::class.java to DefaultErrorRepository(api),
        ).forEach { (modelClass, repository) ->
            val viewModel = ViewModelFactory(repository, app).create(modelClass)
            // assertSame on the Class objects fails if the factory returns a subclass or a
            // different model.
            assertSame(modelClass, viewModel.javaClass)
            // getDeclaredField searches only the class itself, so each view model must declare its
            // own repository field rather than inherit one. isAccessible lets a private field be
            // read.
            assertSame(repository, modelClass.getDeclaredField("repository").apply { isAccessible = true }.get(viewModel))
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun throwsForAClassItDoesNotList() {
        // The repository passed plays no part in this case; an unlisted class must give
        // IllegalArgumentException.
        ViewModelFactory(SplashRepository(api), app).create(Unlisted::class.java)
    }
}
