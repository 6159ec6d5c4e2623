package kr.solvavik.abouthere.core.base.extension

import java.math.BigInteger
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kr.solvavik.lib.gclog.gcLogE

// BlowFish 형식 데이터를 문자열로 복호화
fun ByteArray.fncDecrypt(strKey: String): String =
    String(blowfish(Cipher.DECRYPT_MODE, strKey).doFinal(this), Charsets.UTF_8)

// 문자열을 BlowFish 형식 데이터로 암호화
fun String.fncEncrypt(strKey: String): ByteArray =
    blowfish(Cipher.ENCRYPT_MODE, strKey).doFinal(toByteArray(Charsets.UTF_8))

private fun blowfish(mode: Int, strKey: String): Cipher =
    Cipher.getInstance("Blowfish").apply {
        init(mode, SecretKeySpec(strKey.toByteArray(Charsets.UTF_8), "Blowfish"))
    }

/**
 * SHA-256 값을 16진수 문자열로 얻는다. 실패하면 빈 문자열.
 */
fun String.getSHA256(): String = try {
    val digest = MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
    BigInteger(1, digest).toString(16)
} catch (e: Exception) {
    gcLogE(e)
    ""
}
