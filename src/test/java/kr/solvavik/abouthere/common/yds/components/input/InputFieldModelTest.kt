package kr.solvavik.abouthere.common.yds.components.input

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * GCInputField reads its XML integer attributes through getType: the codes follow the entry order
 * and an unknown code falls back to the first entry.
 */
class InputFieldModelTest {

    @Test
    fun xmlCodesMapToEntriesAndUnknownCodesFallBack() {
        assertEquals(InputFieldType.Birthdate, InputFieldType.getType(5))
        assertEquals(InputFieldStyle.Box, InputFieldStyle.getType(1))
        assertEquals(InputFieldSize.Small, InputFieldSize.getType(1))
        assertEquals(InputFieldGuideType.Action, InputFieldGuideType.getType(1))
        assertEquals(InputFieldValidation.Error, InputFieldValidation.getType(2))

        assertEquals(InputFieldType.Default, InputFieldType.getType(-1))
        assertEquals(InputFieldValidation.None, InputFieldValidation.getType(9))
    }
}
