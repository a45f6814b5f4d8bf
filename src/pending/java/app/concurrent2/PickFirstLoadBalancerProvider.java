/*
 * Registers the pick_first load-balancing policy. It always reports itself available with priority
 * 5 and creates a new PickFirstLoadBalancer bound to the given helper on each call. Config parsing
 * ignores the map it receives, even an empty or null one, and returns a result that wraps the
 * fixed NO_SERVICE_CONFIG string.
 */
package app.concurrent2;

import java.util.Map;

public final class PickFirstLoadBalancerProvider extends rpc.LoadBalancerProvider {
    public PickFirstLoadBalancerProvider() {
        super(0);
    }
    @Override
    public rpc.LoadBalancer newLoadBalancer(rpc.LoadBalancer.Helper helper) {
        return new PickFirstLoadBalancer(helper);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getPolicyName() {
        return "pick_first";
    }

    @Override
    public rpc.ServiceConfigParser.ParseResult parseLoadBalancingPolicyConfig(Map<String, ?> rawLoadBalancingPolicyConfig) {
        return new rpc.ServiceConfigParser.ParseResult(NO_SERVICE_CONFIG);
    }

    public static final String NO_SERVICE_CONFIG = "no service config";
}
