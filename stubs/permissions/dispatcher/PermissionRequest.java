/*
 * Stand-in for permissions.dispatcher.PermissionRequest of PermissionsDispatcher (support-library
 * line, not served by any registry).
 */
package permissions.dispatcher;

/**
 * A permission request that can be asked again or given up.
 */
public interface PermissionRequest {
    void proceed();

    void cancel();
}
