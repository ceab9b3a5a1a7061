package com.mellevia.fgwallet.domain.bitcoin_service

import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Reads and writes plain-text bodies as String (and the other scalars), through retrofit's scalars
 * converter; other types are left to the next factory.
 */
class ToStringConverterFactory : Converter.Factory() {
    private val scalars = ScalarsConverterFactory.create()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        scalars.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? =
        scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
