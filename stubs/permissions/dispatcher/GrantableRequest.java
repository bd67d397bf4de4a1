/*
 * Stand-in for permissions.dispatcher.GrantableRequest of PermissionsDispatcher (support-library
 * line, not served by any registry).
 */
package permissions.dispatcher;

/**
 * A pending permission request that runs its action once the permissions are granted.
 */
public interface GrantableRequest extends PermissionRequest {
    void grant();
}
