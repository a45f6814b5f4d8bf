/*
 * Writes the flag straight into the holder's channelSettings.channelFlag field.
 */
package inprocess;

import rpc.InternalOnly;

@InternalOnly
public class ChannelFlags {
  public static void setFlag(ChannelHolder holder, boolean flag) {
    holder.channelSettings.channelFlag = flag;
  }
}
