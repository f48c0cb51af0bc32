/*
 * Supplies a Retrofit ApiService on demand: the first read of apiService runs
 * RetrofitBuilderProvider, builds Retrofit once and creates the service, and later reads on this
 * instance reuse it.
 */
package app.birthday.data

import android.content.Context
import com.synonor.happybirthday.bb.api.ApiService
import retrofit2.Retrofit

class ApiClient(context: Context) {
    // Lazy Retrofit Builder
    private val retrofitBuilder: Lazy<Retrofit.Builder> =
        lazy(RetrofitBuilderProvider(context))

    // Lazy API Interface
    private val apiInterface: Lazy<ApiService> = lazy {
        retrofitBuilder.value
            .build()
            .create(ApiService::class.java)
    }

    val apiService: ApiService
        get() = apiInterface.value
}
