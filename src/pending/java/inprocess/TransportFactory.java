/*
 * Returns a LocalTransport as a ClientTransport, passing every argument through unchanged.
 */
package inprocess;

import transport.BufferPool;
import transport.ClientTransport;
import transport.ResourcePool;

import rpc.AttributeSet;
import rpc.InternalOnly;
import rpc.StreamTracer;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates {@link LocalTransport} instances.
 */
@InternalOnly
public final class TransportFactory {
  @InternalOnly
  public static ClientTransport create(String name, int maxMsgSize, String authority, String userAgent,
      AttributeSet eagAttrs, ResourcePool<ScheduledExecutorService> executorPool,
      List<StreamTracer.Factory> tracerFactories, BufferPool bufferPool,boolean allowPartialMessageRead) {
    // The argument order must match the constructor exactly; name, authority and userAgent are all
    // Strings, so a swap would still compile.
    return new LocalTransport(name, maxMsgSize, authority, userAgent, eagAttrs,
      executorPool, tracerFactories, bufferPool,allowPartialMessageRead);
  }
}
