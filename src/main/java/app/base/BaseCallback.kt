/*
 * Marker interface extending Callback with no members of its own.
 */
package app.base

interface BaseCallback : Callback
