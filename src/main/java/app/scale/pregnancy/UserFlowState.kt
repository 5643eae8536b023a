package app.scale.pregnancy

/**
 * Which way the scale integration goes on: with a new user created on the scale, or with a user
 * selected from the scale's list (the shared view model's existing-user flow).
 */
enum class UserFlowState {
    Creation,
    Selection,
}
