/*
 * Builds the Retrofit.Builder that ApiClient's lazy delegate needs. It is a () -> Retrofit.Builder
 * so lazy can call it directly. Each invoke makes a fresh OkHttpClient whose interceptor adds one
 * configured header to every request, then sets the base URL and Gson conversion.
 */
package app.birthday.data

import android.content.Context
import org.greenrobot.qwerty.common.ServerConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitBuilderProvider(private val context: Context) : () -> Retrofit.Builder {

    // Adds the configured header to every outgoing request.
    private fun applyHeaders(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The ConfigStrings getters run on every request, so the name and value are decrypted each
        // time. addHeader appends, so an existing header with that name is kept alongside.
        requestBuilder.addHeader(
            ConfigStrings.headerName,
            ConfigStrings.headerValue
        )
        return chain.proceed(requestBuilder.build())
    }

    override fun invoke(): Retrofit.Builder {
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            addInterceptor { chain -> applyHeaders(chain) }
        }

        // The builder is returned unbuilt, and ApiClient calls build(). Retrofit rejects a base
        // URL whose path does not end in "/".
        return Retrofit.Builder()
            .baseUrl(ServerConfig.getBaseUrl(context))
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
