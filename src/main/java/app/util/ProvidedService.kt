package app.util

/** The instance that [AppUtils] provides; each one is new and holds no state. */
class ProvidedService
