/*
 * Encrypts request bodies. encodeBodyData turns a map into JSON with Gson, and encryptMessage
 * Base64-encodes that text, encrypts it with RSA-OAEP under a public key read from a PEM asset,
 * and Base64-encodes the ciphertext. The result is wrapped in a new map under the key "data". The
 * key file is read and parsed again on every call. An unreadable asset becomes an empty string,
 * and an unknown algorithm or bad key spec makes stringToPublicKey return null.
 */
package com.mellevia.fgwallet.utils

import android.content.Context
import android.util.Base64

import com.google.gson.Gson

import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.HashMap

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object EncryptData {
    private fun readPemFileFromAssets(context: Context): String {
        return try {
            val inputStream = context.assets.open(fileName)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded with the platform default charset.
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun stringToPublicKey(context: Context): PublicKey? {
        val key = readPemFileFromAssets(context)
        return try {
            // Removes both SPKI and PKCS#1 header lines, real newlines and literal backslash-n
            // sequences. What remains must be Base64 of an X.509 SubjectPublicKeyInfo, because it
            // is parsed with X509EncodedKeySpec.
            val public =
                key.replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("-----BEGIN RSA PUBLIC KEY-----", "")
                    .replace("-----END RSA PUBLIC KEY-----", "")
                    .replace("\n", "")
                    .replace("\\n", "")
            // Malformed Base64 throws IllegalArgumentException, which neither catch block handles.
            val b: ByteArray = Base64.decode(public, Base64.DEFAULT)
            val publicKeySpec = X509EncodedKeySpec(b)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(publicKeySpec)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
            null
        }

    }

    private fun encryptMessage(context: Context, message: String): String {

        val publicKey: PublicKey? = stringToPublicKey(context)
        // These parameters repeat what the transformation name states: SHA-256 for both the OAEP
        // digest and MGF1, with an empty label. The receiver must decrypt with the same settings.
        val oaepParameters: OAEPParameterSpec =
            OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec("SHA-256"),
                PSource.PSpecified.DEFAULT
            )

        val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")

        // The message is Base64-encoded before being encrypted
        val encoded = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameters)
        // OAEP with SHA-256 limits the plaintext to the key size minus 66 bytes. For a 2048-bit
        // key that is 190 bytes of Base64 text, about 141 bytes of JSON; longer input makes
        // doFinal throw.
        val data = cipher.doFinal(encoded.toByteArray())
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun encodeBodyData(
        context: Context,
        map: HashMap<String, Any>
    ): HashMap<String, Any> {
        // The whole map becomes one JSON string, so the request body carries only the single
        // encrypted "data" field.
        val data = Gson().toJson(map)
        val encrypted = encryptMessage(context, data)
        return hashMapOf("data" to encrypted)
    }

    private const val fileName = "keys/public_key.pem"
}
