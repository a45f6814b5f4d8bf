/*
 * Writes the value straight into the transport's transportSettings.transportFlag field.
 */
package inprocess;

import rpc.InternalOnly;

@InternalOnly
public final class TransportFlags {
  public static void setFlag(TransportHandle transport, boolean value) {
    transport.transportSettings.transportFlag = value;
  }
}
