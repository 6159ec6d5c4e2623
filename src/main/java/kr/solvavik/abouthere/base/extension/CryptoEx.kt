/*
 * Extension functions that encrypt and decrypt strings with AES in CBC or ECB mode and with
 * Blowfish, hash strings with SHA-256, and build random strings. Keys and IVs are the UTF-8 bytes
 * of the given strings, so their byte lengths must suit the cipher. The AES functions exchange
 * Base64 text, so encryptCBC output goes back through decryptCBC with the same key and IV. The
 * Blowfish pair exchanges raw byte arrays instead. Cipher errors such as a bad key length or bad
 * padding reach the caller as exceptions, while getSHA256 catches and logs its errors.
 */
package kr.solvavik.abouthere.base.extension

import android.util.Base64

import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets
import kotlin.text.Charsets.UTF_8

import kr.solvavik.abouthere.base.util.Logger

/**
 * AES CBC 복호화
 */
fun String.decryptCBC(strKey: String, iv: String): String = let { input ->
    val byteData = Base64.decode(input,Base64.DEFAULT)
    // The key's byte length picks AES-128, AES-192 or AES-256 (16, 24 or 32 bytes). Any other
    // length makes init throw InvalidKeyException.
    val secretKeySpec = SecretKeySpec(strKey.toByteArray(UTF_8), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    // The IV must be exactly 16 bytes and must equal the one passed to encryptCBC, or the first
    // block decrypts wrongly.
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray(UTF_8)))
    // doFinal removes the PKCS5 padding. A wrong key or damaged input usually fails here with
    // BadPaddingException.
    String(cipher.doFinal(byteData), UTF_8)
}

fun String.decryptECB(strKey: String): String = let { input ->
    val keyBytes = strKey.toByteArray(UTF_8)
    val secretKey = SecretKeySpec(keyBytes, "AES")

    val cipherBytes = Base64.decode(input, Base64.DEFAULT)
    val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")
    // init returns Unit, so the let only sequences the decryption after init. ECB takes no IV.
    cipher.init(Cipher.DECRYPT_MODE, secretKey)
        .let { String(cipher.doFinal(cipherBytes), UTF_8) }
}

fun String.encryptCBC(strKey: String, iv: String): String = let { input->
    val secretKeySpec = SecretKeySpec(strKey.toByteArray(UTF_8), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray(UTF_8)))
    // Base64.DEFAULT breaks the output into 76-character lines and ends it with a newline.
    // Base64.decode with DEFAULT in the decrypt functions accepts that.
    Base64.encode(cipher.doFinal(input.toByteArray(UTF_8)), Base64.DEFAULT)
        .let { String(it, Charsets.UTF_8) }
}

fun String.encryptECB(strKey: String): String = let { input->
    val secretKeySpec = SecretKeySpec(strKey.toByteArray(UTF_8), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5PADDING")

    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
    Base64.encode(cipher.doFinal(input.toByteArray(UTF_8)), Base64.DEFAULT)
        .let { encryptByte ->
            String(encryptByte, UTF_8)
        }
}

// BlowFish 형식 데이터 문자열로 변환
fun ByteArray.fncDecrypt(strKey: String):String = let { byteData ->
    val secretKeySpec = SecretKeySpec(strKey.toByteArray(UTF_8), "Blowfish")
    // With no mode or padding named, the provider's default transformation for Blowfish is used.
    // fncDecrypt relies on the same default.
    val cipher = Cipher.getInstance("Blowfish")
    cipher.init(Cipher.DECRYPT_MODE, secretKeySpec)
    String(cipher.doFinal(byteData), UTF_8)
}

// 문자열 BlowFish 형식 데이터로 변환
fun String.fncEncrypt(strKey: String): ByteArray = let { input->
    val secretKeySpec = SecretKeySpec(strKey.toByteArray(UTF_8), "Blowfish")
    val cipher = Cipher.getInstance("Blowfish")
    cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
    cipher.doFinal(input.toByteArray(UTF_8))
}

/**
 * SHA-256 얻기
 */
fun String.getSHA256(): String {
    var sha = ""
    try {
        MessageDigest.getInstance("SHA-256").let { sh ->
            sh.update(this@getSHA256.toByteArray(Charsets.UTF_8))
            // Signum 1 makes the digest read as a positive number, which is then printed in hex.
            sha = BigInteger(1, sh.digest()).toString(16)
        }
    } catch (e: Exception) {
        // The error is only logged, and the initial empty value is returned.
        Logger.e(e)
    }
    return sha
}

/**
 * 랜덤 문자열 생성 및 반환
 * @param sizeOfRandomString 문자열 길이
 */
fun randomString(sizeOfRandomString: Int = 16): String {
    val random = SecureRandom()
    val sb = StringBuilder(sizeOfRandomString)
    (0 until sizeOfRandomString).forEach {
        // Each character is drawn uniformly from LOWER. A size of 0 returns an empty string.
        sb.append(LOWER[random.nextInt(LOWER.length)])
    }
    return sb.toString()
}

private const val LOWER: String = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!@#$%^&*()"
