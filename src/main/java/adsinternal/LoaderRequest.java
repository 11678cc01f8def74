/*
 * Request object passed to LoaderFactory.create; it carries no fields.
 */
package adsinternal;

public final class LoaderRequest {
}
