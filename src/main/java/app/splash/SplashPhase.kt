/*
 * The splash's phases: starting, registering, then ready or in error.
 */
package app.splash

enum class SplashPhase { Init, Registering, Ready, Error }
