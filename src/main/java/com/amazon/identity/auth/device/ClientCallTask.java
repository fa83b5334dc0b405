/*
 * Packs a ClientHandler.dispatch call and its arguments into a Runnable, so the call happens
 * whenever run is invoked.
 */
package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.List;

final class ClientCallTask implements Runnable
{
    final ClientHandler owner;
    final String firstArg;
    final String secondArg;
    final String thirdArg;
    final List items;

    ClientCallTask(ClientHandler handler, String first, String second, String third, ArrayList list)
    {
        this.owner = handler;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.items = list;
    }

    @Override
    public final void run()
    {
        // Passes the list reference stored at construction, since the constructor makes no copy.
        this.owner.dispatch(firstArg, secondArg, thirdArg, items);
    }
}
