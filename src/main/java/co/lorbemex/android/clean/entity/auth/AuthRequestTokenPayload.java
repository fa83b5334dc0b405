/*
 * Holds an optional identifier, name and email, each of which may be null. They can be set through
 * the three-argument constructor, through the no-argument one followed by direct assignment, or
 * changed later, since every field is public.
 */
package co.lorbemex.android.clean.entity.auth;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import co.lorbemex.android.libs.c.c;

public class AuthRequestTokenPayload {

    @c(a = "identifier")
    @Nullable
    public String identifier;

    @c(a = "name")
    @Nullable
    public String name;

    @c(a = "email")
    @Nullable
    public String email;

    @Keep
    public AuthRequestTokenPayload() {
        // Empty constructor for deserialization
    }

    public AuthRequestTokenPayload(@Nullable String identifier, @Nullable String name, @Nullable String email) {
        this.identifier = identifier;
        this.name = name;
        this.email = email;
    }
}
