package app.navigation

/**
 * The screen stack (Voyager's navigator) and its screens, as the frame around every screen names them.
 */
typealias Navigator = cafe.adriel.voyager.navigator.Navigator

typealias Screen = cafe.adriel.voyager.core.screen.Screen
