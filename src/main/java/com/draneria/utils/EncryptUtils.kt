package com.draneria.utils

import java.io.File

/**
  *功能描述：加密工具类
  */
object EncryptUtils {
    /**
     * 使用 MD2 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of MD2 encryption
     */
    fun enctyptMD2ToString(data: String): String {
        // Each call names the library class by its full package because this object has the same
        // simple name, EncryptUtils. An import would clash with the object's own name. This object
        // declares no @JvmStatic, so Java callers reach these methods through
        // EncryptUtils.INSTANCE.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD2ToString(data)
    }

    /**
     * 使用 MD2 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of MD2 encryption
     */
    fun encryptMD2ToString(data: ByteArray): String {
        // An MD2 digest is 16 bytes, so the hex string is 32 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD2ToString(data)
    }

    /**
     * 使用 MD2 加密.
     *
     * @param data The data.
     * @return the bytes of MD2 encryption
     */
    fun encryptMD2(data: ByteArray): ByteArray {
        // The result is the raw 16-byte digest. Hex-encoding it gives the same text as
        // encryptMD2ToString for the same input.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD2(data)
    }

    /**
     * 使用 MD5 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of MD5 encryption
     */
    fun encryptMD5ToString(data: String): String {
        // The library turns the String into bytes before hashing. For the same text, the result
        // matches the ByteArray overload only when the bytes passed there are the same ones.
        // Non-ASCII text converted with another charset gives a different digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data)
    }

    /**
     * 使用 MD5 加密、加盐，转成 16 进制字符串.
     *
     * @param data The data.
     * @param salt The salt.
     * @return the hex string of MD5 encryption
     */
    fun encryptMD5ToString(data: String, salt: String): String {
        // To reproduce this digest, the same salt must be supplied again. A digest made without a
        // salt will not match one made with a salt.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data, salt)
    }

    /**
     * 使用 MD5 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of MD5 encryption
     */
    fun encryptMD5ToString(data: ByteArray): String {
        // An MD5 digest is 16 bytes, so the hex string is 32 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data)
    }

    /**
     * 使用 MD5 加密、加盐，转成 16 进制字符串.
     *
     * @param data The data.
     * @param salt The salt.
     * @return the hex string of MD5 encryption
     */
    fun encryptMD5ToString(data: ByteArray, salt: ByteArray): String {
        // The salt is given as bytes here. Its digest matches the String overload only if the
        // String salt turns into these same bytes.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data, salt)
    }

    /**
     * 使用 MD5 加密.
     *
     * @param data The data.
     * @return the bytes of MD5 encryption
     */
    fun encryptMD5(data: ByteArray): ByteArray {
        // The result is the raw 16-byte digest. Hex-encoding it gives the same text as
        // encryptMD5ToString for the same data.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5(data)
    }

    /**
     * 对文件使用 MD5 加密.
     *
     * @param filePath the path of file
     * @return the bytes of MD5 encryption
     */
    fun encryptMD5File(filePath: String): ByteArray {
        // The path overload and the File overload below both hash the file's bytes. When both
        // point to the same file, they give the same 16 bytes.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5File(filePath)
    }

    /**
     * 对文件使用 MD5 加密.
     *
     * @param file The file.
     * @return the hex string of MD5 encryption
     */
    fun encryptMD5File2String(file: File): String {
        // The hex form of a 16-byte file digest is 32 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5File2String(file)
    }

    /**
     * 对文件使用 MD5 加密.
     *
     * @param file The file.
     * @return the bytes of MD5 encryption
     */
    fun encryptMD5File(file: File): ByteArray {
        // The returned bytes are the file digest in raw form, as opposed to the hex String form.
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5File(file)
    }

    /**
     * 使用 SHA1 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA1 encryption
     */
    fun encryptSHA1ToString(data: String): String {
        // A SHA-1 digest is 20 bytes, so the hex string is 40 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA1ToString(data)
    }

    /**
     * 使用 SHA1 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA1 encryption
     */
    fun encryptSHA1ToString(data: ByteArray): String {
        // For the same bytes, this gives the same 40 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA1ToString(data)
    }

    /**
     * 使用 SHA1 加密.
     *
     * @param data The data.
     * @return the bytes of SHA1 encryption
     */
    fun encryptSHA1(data: ByteArray): ByteArray {
        // The result is the raw 20-byte SHA-1 digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA1(data)
    }

    /**
     * 使用 SHA224 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA224 encryption
     */
    fun encryptSHA224ToString(data: String): String {
        // A SHA-224 digest is 28 bytes, so the hex string is 56 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA224ToString(data)
    }

    /**
     * 使用 SHA224 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA224 encryption
     */
    fun encryptSHA224ToString(data: ByteArray): String {
        // For the same bytes, this gives the same 56 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA224ToString(data)
    }

    /**
     * 使用 SHA224 加密.
     *
     * @param data The data.
     * @return the bytes of SHA224 encryption
     */
    fun encryptSHA224(data: ByteArray): ByteArray {
        // The result is the raw 28-byte SHA-224 digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA224(data)
    }

    /**
     * 使用 SHA256 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA256 encryption
     */
    fun encryptSHA256ToString(data: String): String {
        // A SHA-256 digest is 32 bytes, so the hex string is 64 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(data)
    }

    /**
     * 使用 SHA256 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA256 encryption
     */
    fun encryptSHA256ToString(data: ByteArray): String {
        // For the same bytes, this gives the same 64 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256ToString(data)
    }

    /**
     * 使用 SHA256 加密.
     *
     * @param data The data.
     * @return the bytes of SHA256 encryption
     */
    fun encryptSHA256(data: ByteArray): ByteArray {
        // The result is the raw 32-byte SHA-256 digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA256(data)
    }

    /**
     * 使用 SHA384 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA384 encryption
     */
    fun encryptSHA384ToString(data: String): String {
        // A SHA-384 digest is 48 bytes, so the hex string is 96 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA384ToString(data)
    }

    /**
     * 使用 SHA384 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA384 encryption.
     */
    fun encryptSHA384ToString(data: ByteArray): String {
        // For the same bytes, this gives the same 96 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA384ToString(data)
    }

    /**
     * 使用 SHA384 加密.
     *
     * @param data The data.
     * @return the bytes of SHA384 encryption.
     */
    fun encryptSHA384(data: ByteArray): ByteArray {
        // The result is the raw 48-byte SHA-384 digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA384(data)
    }

    /**
     * 使用 SHA512 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA512 encryption
     */
    fun encryptSHA512ToString(data: String): String {
        // A SHA-512 digest is 64 bytes, so the hex string is 128 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA512ToString(data)
    }

    /**
     * 使用 SHA512 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @return the hex string of SHA512 encryption
     */
    fun encryptSHA512ToString(data: ByteArray): String {
        // For the same bytes, this gives the same 128 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA512ToString(data)
    }

    /**
     * 使用 SHA512 加密.
     *
     * @param data The data.
     * @return the bytes of SHA512 encryption
     */
    fun encryptSHA512(data: ByteArray): ByteArray {
        // The result is the raw 64-byte SHA-512 digest.
        return com.blankj.utilcode.util.EncryptUtils.encryptSHA512(data)
    }

    /**
     * 使用 HmacMD5 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  The key.
     * @return the hex string of HmacMD5 encryption
     */
    fun encryptHmacMD5ToString(data: String, key: String): String {
        // An HMAC output is as long as its hash. For HmacMD5 that is 16 bytes, or 32 hex
        // characters. The key and the data are both Strings here, so both are turned into bytes by
        // the library.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacMD5ToString(data, key)
    }

    /**
     * 使用 HmacMD5 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  The key.
     * @return the hex string of HmacMD5 encryption
     */
    fun encryptHmacMD5ToString(data: ByteArray, key: ByteArray): String {
        // To verify a value, the same key bytes must be used. A different key gives an unrelated
        // 32-character result.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacMD5ToString(data, key)
    }

    /**
     * 使用 HmacMD5 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacMD5 encryption
     */
    fun encryptHmacMD5(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 16-byte HmacMD5 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacMD5(data, key)
    }

    /**
     * 使用 HmacSHA1 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  The key.
     * @return the hex string of HmacSHA1 encryption
     */
    fun encryptHmacSHA1ToString(data: String, key: String): String {
        // HmacSHA1 output is 20 bytes, so the hex string is 40 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA1ToString(data, key)
    }

    /**
     * 使用 HmacSHA1 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA1 encryption
     */
    fun encryptHmacSHA1ToString(data: ByteArray, key: ByteArray): String {
        // For equal key and data bytes, this gives the same 40 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA1ToString(data, key)
    }

    /**
     * 使用 HmacSHA1 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacSHA1 encryption
     */
    fun encryptHmacSHA1(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 20-byte HmacSHA1 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA1(data, key)
    }

    /**
     * 使用 HmacSHA224 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA224 encryption
     */
    fun encryptHmacSHA224ToString(data: String, key: String): String {
        // HmacSHA224 output is 28 bytes, so the hex string is 56 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA224ToString(data, key)
    }

    /**
     * 使用 HmacSHA224 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA224 encryption
     */
    fun encryptHmacSHA224ToString(data: ByteArray, key: ByteArray): String {
        // For equal key and data bytes, this gives the same 56 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA224ToString(data, key)
    }

    /**
     * 使用 HmacSHA224 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacSHA224 encryption
     */
    fun encryptHmacSHA224(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 28-byte HmacSHA224 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA224(data, key)
    }

    /**
     * 使用 HmacSHA256 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA256 encryption
     */
    fun encryptHmacSHA256ToString(data: String, key: String): String {
        // HmacSHA256 output is 32 bytes, so the hex string is 64 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA256ToString(data, key)
    }

    /**
     * 使用 HmacSHA256 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA256 encryption
     */
    fun encryptHmacSHA256ToString(data: ByteArray, key: ByteArray): String {
        // For equal key and data bytes, this gives the same 64 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA256ToString(data, key)
    }

    /**
     * 使用 HmacSHA256 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacSHA256 encryption
     */
    fun encryptHmacSHA256(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 32-byte HmacSHA256 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA256(data, key)
    }

    /**
     * 使用 HmacSHA384 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA384 encryption
     */
    fun encryptHmacSHA384ToString(data: String, key: String): String {
        // HmacSHA384 output is 48 bytes, so the hex string is 96 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA384ToString(data, key)
    }

    /**
     * 使用 HmacSHA384 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA384 encryption
     */
    fun encryptHmacSHA384ToString(data: ByteArray, key: ByteArray): String {
        // For equal key and data bytes, this gives the same 96 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA384ToString(data, key)
    }

    /**
     * 使用 HmacSHA384 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacSHA384 encryption
     */
    fun encryptHmacSHA384(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 48-byte HmacSHA384 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA384(data, key)
    }

    /**
     * 使用 HmacSHA512 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA512 encryption
     */
    fun encryptHmacSHA512ToString(data: String, key: String): String {
        // HmacSHA512 output is 64 bytes, so the hex string is 128 characters long.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA512ToString(data, key)
    }

    /**
     * 使用 HmacSHA512 加密，转成 16 进制字符串.
     *
     * @param data The data.
     * @param key  the key.
     * @return the hex string of HmacSHA512 encryption
     */
    fun encryptHmacSHA512ToString(data: ByteArray, key: ByteArray): String {
        // For equal key and data bytes, this gives the same 128 characters as the String overload.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA512ToString(data, key)
    }

    /**
     * 使用 HmacSHA512 加密.
     *
     * @param data The data.
     * @param key  the key.
     * @return the bytes of HmacSHA512 encryption
     */
    fun encryptHmacSHA512(data: ByteArray, key: ByteArray): ByteArray {
        // The result is the raw 64-byte HmacSHA512 value.
        return com.blankj.utilcode.util.EncryptUtils.encryptHmacSHA512(data, key)
    }

    /**
     * 使用 DES 加密，通过 Base64 编码转码.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the Base64-encode bytes of DES encryption
     */
    fun encryptDES2Base64(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The result is Base64 as bytes, not as a String. DES works on 8-byte blocks, so a CBC IV
        // must be 8 bytes long. With PKCS5Padding, 10 bytes of data become 16 bytes of ciphertext,
        // which Base64 encodes to 24 bytes.
        return com.blankj.utilcode.util.EncryptUtils.encryptDES2Base64(data, key, transformation, iv)
    }

    /**
     * 使用 DES 加密，转成 16 进制字符串.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the hex string of DES encryption
     */
    fun encryptDES2HexString(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): String {
        // Hex doubles the length. For example, 16 bytes of DES ciphertext become 32 characters.
        return com.blankj.utilcode.util.EncryptUtils.encryptDES2HexString(data, key, transformation, iv)
    }

    /**
     * 使用 DES 加密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of DES encryption
     */
    fun encryptDES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // To decrypt, decryptDES needs the same key, transformation and IV. With PKCS5Padding,
        // input that is already a multiple of 8 bytes still gains one full block: 8 bytes become
        // 16.
        return com.blankj.utilcode.util.EncryptUtils.encryptDES(data, key, transformation, iv)
    }

    /**
     * 使用 DES 解密，data 是通过 Base64 编码的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of DES decryption
     */
    fun decryptBase64DES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the Base64 bytes produced by encryptDES2Base64, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptBase64DES(data, key, transformation, iv)
    }

    /**
     * 使用 DES 解密，data 是 16 进制的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of DES decryption
     */
    fun decryptHexStringDES(
        data: String,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the hex text produced by encryptDES2HexString, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptHexStringDES(data, key, transformation, iv)
    }

    /**
     * 使用 DES 解密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of DES decryption
     */
    fun decryptDES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be raw ciphertext, not hex or Base64.
        return com.blankj.utilcode.util.EncryptUtils.decryptDES(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 加密，通过 Base64 编码转码.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the Base64-encode bytes of TripleDES encryption
     */
    fun encrypt3DES2Base64(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // DESede also uses 8-byte blocks, so a CBC IV is 8 bytes long, just as for DES. The result
        // is Base64 as bytes.
        return com.blankj.utilcode.util.EncryptUtils.encrypt3DES2Base64(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 加密，转成 16 进制字符串.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the hex string of TripleDES encryption
     */
    fun encrypt3DES2HexString(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): String {
        // Hex doubles the length. For example, 16 bytes of ciphertext become 32 characters.
        return com.blankj.utilcode.util.EncryptUtils.encrypt3DES2HexString(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 加密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of TripleDES encryption
     */
    fun encrypt3DES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // To decrypt, decrypt3DES must get the same key, transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.encrypt3DES(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 解密，data 是通过 Base64 编码的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of TripleDES decryption
     */
    fun decryptBase64_3DES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the Base64 bytes produced by encrypt3DES2Base64, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptBase64_3DES(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 解密，data 是 16 进制的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of TripleDES decryption
     */
    fun decryptHexString3DES(
        data: String,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the hex text produced by encrypt3DES2HexString, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptHexString3DES(data, key, transformation, iv)
    }

    /**
     * 使用 3DES 解密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., DESede/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of TripleDES decryption
     */
    fun decrypt3DES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be raw ciphertext, not hex or Base64.
        return com.blankj.utilcode.util.EncryptUtils.decrypt3DES(data, key, transformation, iv)
    }

    /**
     * 使用 AES 加密，通过 Base64 编码转码.
     * <p>AES 加密后再 Base64 编码转码.</p>
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the Base64-encode bytes of AES encryption
     */
    fun encryptAES2Base64(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // AES works on 16-byte blocks, so a CBC IV is 16 bytes long. AES keys are 16, 24 or 32
        // bytes. With PKCS5Padding, 16 bytes of data become 32 bytes of ciphertext, which Base64
        // encodes to 44 bytes.
        return com.blankj.utilcode.util.EncryptUtils.encryptAES2Base64(data, key, transformation, iv)
    }

    /**
     * 使用 AES 加密，通过十六进制字符串转码.
     * <p>AES 加密后再十六进制字符串转码.</p>
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the hex string of AES encryption
     */
    fun encryptAES2HexString(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): String {
        // Hex doubles the length. For example, 32 bytes of ciphertext become 64 characters.
        return com.blankj.utilcode.util.EncryptUtils.encryptAES2HexString(data, key, transformation, iv)
    }

    /**
     * 使用 AES 加密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of AES encryption
     */
    fun encryptAES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // To decrypt, decryptAES must get the same key, transformation and IV. Changing any one of
        // them gives wrong output or a padding failure.
        return com.blankj.utilcode.util.EncryptUtils.encryptAES(data, key, transformation, iv)
    }

    /**
     * 使用 AES 解密，data 是通过 Base64 编码的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of AES decryption
     */
    fun decryptBase64AES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the Base64 bytes produced by encryptAES2Base64, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptBase64AES(data, key, transformation, iv)
    }

    /**
     * 使用 AES 解密,data 是十六进制的.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of AES decryption
     */
    fun decryptHexStringAES(
        data: String,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be the hex text produced by encryptAES2HexString, with the same key,
        // transformation and IV.
        return com.blankj.utilcode.util.EncryptUtils.decryptHexStringAES(data, key, transformation, iv)
    }

    /**
     * 使用 AES 解密.
     *
     * @param data           The data.
     * @param key            The key.
     * @param transformation The name of the transformation, e.g., AES/CBC/PKCS5Padding.
     * @param iv             The buffer with the IV. The contents of the
     * buffer are copied to protect against subsequent modification.
     * @return the bytes of AES decryption
     */
    fun decryptAES(
        data: ByteArray,
        key: ByteArray,
        transformation: String,
        iv: ByteArray
    ): ByteArray {
        // The data must be raw ciphertext, not hex or Base64.
        return com.blankj.utilcode.util.EncryptUtils.decryptAES(data, key, transformation, iv)
    }

    /**
     * 使用 RSA 加密，通过 Base64 编码转码.
     *
     * @param data           The data.
     * @param publicKey      The key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return the Base64-encode bytes of RSA encryption
     */
    fun encryptRSA2Base64(
        data: ByteArray,
        publicKey: ByteArray,
        keySize: Int,
        transformation: String
    ): ByteArray {
        // An RSA ciphertext block is as long as the key's modulus. With a 2048-bit key, that is
        // 256 bytes, which Base64 encodes to 344 bytes. No IV is taken here.
        return com.blankj.utilcode.util.EncryptUtils.encryptRSA2Base64(data, publicKey, keySize, transformation)
    }

    /**
     * 使用 RSA 加密，通过十六进制字符串转码.
     *
     * @param data           The data.
     * @param publicKey      The key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return the hex string of RSA encryption
     */
    fun encryptRSA2HexString(
        data: ByteArray,
        publicKey: ByteArray,
        keySize: Int,
        transformation: String
    ): String {
        // With a 2048-bit key, one 256-byte block becomes 512 hex characters.
        return com.blankj.utilcode.util.EncryptUtils.encryptRSA2HexString(data, publicKey, keySize, transformation)
    }

    /**
     * 使用 RSA 加密.
     *
     * @param data           The data.
     * @param publicKey      The key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return the bytes of RSA encryption
     */
    fun encryptRSA(
        data: ByteArray,
        publicKey: ByteArray,
        keySize: Int,
        transformation: String
    ): ByteArray {
        // Only decryptRSA and its variants, given the matching private key, can reverse this
        // output.
        return com.blankj.utilcode.util.EncryptUtils.encryptRSA(data, publicKey, keySize, transformation)
    }

    /**
     * 使用 RSA 解密，data 是通过 Base64 编码的.
     *
     * @param data           The data.
     * @param privateKey     The secret key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return the bytes of RSA decryption
     */
    fun decryptBase64RSA(
        data: ByteArray,
        privateKey: ByteArray,
        keySize: Int,
        transformation: String
    ): ByteArray {
        // The data must be the Base64 bytes produced by encryptRSA2Base64, with the matching
        // private key and the same keySize and transformation.
        return com.blankj.utilcode.util.EncryptUtils.decryptBase64RSA(data, privateKey, keySize, transformation)
    }

    /**
     * 使用 RSA 解密，data 是通过十六进制的.
     *
     * @param data           The data.
     * @param privateKey     The secret key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return the bytes of RSA decryption
     */
    fun decryptHexStringRSA(
        data: String,
        privateKey: ByteArray,
        keySize: Int,
        transformation: String
    ): ByteArray {
        // The data must be the hex text produced by encryptRSA2HexString, with the matching
        // private key and the same keySize and transformation.
        return com.blankj.utilcode.util.EncryptUtils.decryptHexStringRSA(data, privateKey, keySize, transformation)
    }

    /**
     * 使用 RSA 解密.
     *
     * @param data           The data.
     * @param privateKey     The secret key.
     * @param keySize        The size of key.
     * @param transformation The name of the transformation, e.g., RSA/CBC/PKCS1Padding.
     * @return RSA 解密后的字节数组
     */
    fun decryptRSA(
        data: ByteArray,
        privateKey: ByteArray,
        keySize: Int,
        transformation: String
    ): ByteArray {
        // The data must be raw ciphertext, not hex or Base64.
        return com.blankj.utilcode.util.EncryptUtils.decryptRSA(data, privateKey, keySize, transformation)
    }

    /**
     * 使用 RC4 加密.
     *
     * @param data The data.
     * @param key  The key of RC4.
     * @return the bytes of RC4 encryption
     */
    fun rc4(data: ByteArray, key: ByteArray): ByteArray {
        // RC4 XORs the data with a keystream built from the key. The output is always as long as
        // the input. Calling rc4 a second time with the same key gives back the original data,
        // which is why there is no separate decrypt call.
        return com.blankj.utilcode.util.EncryptUtils.rc4(data, key)
    }
}
