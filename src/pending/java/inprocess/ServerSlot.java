/*
 * Socket address that acts as a slot for at most one server. register fills it, unregister empties
 * it, and getServer reads it, all synchronized on the instance.
 */
package inprocess;

import nullness.CanBeNull;

import rpc.Experimental;

import java.io.IOException;
import java.net.SocketAddress;

import checks.Conditions;

import concurrency.GuardedByLock;

/**
 * A {@link SocketAddress} that holds at most one registered {@link LocalServer}.
 */
@Experimental("https://github.com/grpc/grpc-java/issues/8626")
public final class ServerSlot extends SocketAddress {
  private static final long serialVersionUID = -8567592561863414695L;

  @GuardedByLock("this") @CanBeNull public LocalServer server;

  public synchronized void unregister(LocalServer server) {
    // Identity comparison: only the currently registered server can unregister, and passing null
    // succeeds only when the slot is already empty.
    Conditions.checkState(this.server == server);
    this.server = null;
  }

  @CanBeNull
  public synchronized LocalServer getServer() {
    return server;
  }

  public synchronized void register(LocalServer server) throws IOException {
    // A second register fails with an IOException until the first server is unregistered.
    if (this.server != null) {
      throw new IOException("Server instance already registered");
    }
    this.server = server;
  }

}
