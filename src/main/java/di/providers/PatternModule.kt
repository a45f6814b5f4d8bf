/*
 * Binds Patterns.EMAIL_ADDRESS as the app-wide Pattern and wraps that same Pattern in an
 * EmailValidator exposed as TextValidator.
 */
package di.providers

import analytics.EmailValidator
import analytics.TextValidator
import android.util.Patterns
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.regex.Pattern
import javax.inject.Singleton

/**
 * The validator the dialogs inject as TextValidator: the e-mail address pattern, checked by
 * EmailValidator.
 */
@Module
@InstallIn(SingletonComponent::class)
object PatternModule {

    @Singleton
    @Provides
    fun providePattern(): Pattern = Patterns.EMAIL_ADDRESS

    @Singleton
    @Provides
    fun provideTextValidator(pattern: Pattern): TextValidator = EmailValidator(pattern)
}
