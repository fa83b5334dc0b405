/*
 * Callback contract: receives a named auth request together with its contexts.
 */
package com.amazon.identity.auth.device;

public interface AuthRequestHandler
{
  public abstract void handle(String name, AuthRequest request, AuthContext context, AuthRequestContext requestContext);
}
