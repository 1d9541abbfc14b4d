package com.garlario.thlottery.model.bmob;

import android.util.Base64;

import cn.bmob.v3.BmobObject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * A registered user (Bmob table User). The password is kept only as "salt:hash" (PBKDF2 with a
 * random salt per user); login looks the rows up by username and keeps the one checkPassword accepts.
 */
public class User extends BmobObject {

    // PBKDF2WithHmacSHA256 needs API 26; the app runs from API 21.
    private static final String ALGORITHM = "PBKDF2WithHmacSHA1";
    /**
     * Changing ALGORITHM or ITERATIONS makes every stored password fail checkPassword, because the
     * stored string records neither.
     */
    private static final int ITERATIONS = 10000;

    private String username;
    /**
     * Holds "salt:hash" as written by setPassword.
     */
    private String password;
    /** URL of the avatar uploaded at registration. */
    private String user_photo;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** Stores a new random salt and the hash of the password with it. */
    public void setPassword(String password) {
        // 16 salt bytes become 24 Base64 characters and the 32-byte hash 44, so the stored value
        // is 24 + 1 + 44 = 69 characters.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // NO_WRAP keeps line breaks out, and Base64 never uses ':', so split(":") yields exactly
        // two parts.
        this.password = Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
                + Base64.encodeToString(hash(password, salt), Base64.NO_WRAP);
    }

    /** Whether the password is the one stored by setPassword. */
    public boolean checkPassword(String password) {
        // A null or malformed stored value does not give two parts and returns false; the given
        // password must not be null.
        String[] parts = this.password == null ? new String[0] : this.password.split(":");
        // MessageDigest.isEqual does not stop at the first differing byte.
        return parts.length == 2 && MessageDigest.isEqual(Base64.decode(parts[1], Base64.NO_WRAP),
                hash(password, Base64.decode(parts[0], Base64.NO_WRAP)));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            // 256 is the key length in bits, so the hash is 32 bytes.
            return SecretKeyFactory.getInstance(ALGORITHM)
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, ITERATIONS, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            // Unchecked, so setPassword and checkPassword need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }
}
